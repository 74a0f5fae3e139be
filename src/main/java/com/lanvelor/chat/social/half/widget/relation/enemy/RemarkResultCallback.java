/*
 * Handles the result of saving a remark entered in RemarkEditDialog. The local user's remark
 * changes only after code 1, so a failed save leaves the old remark on screen while a toast shows
 * the returned message.
 */
package com.lanvelor.chat.social.half.widget.relation.enemy;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.ui.lib.util.FNLog;

class RemarkResultCallback implements FNCallback<Void> {
    final RemarkSubmitListener parent;
    private final UserInfo info;
    private final String remark;

RemarkResultCallback(RemarkSubmitListener parent, UserInfo info, String remark) {
            this.parent = parent;
            this.info = info;
            this.remark = remark;
        }

    public void onRemarkResult(int code, String message, Void nothing) {
        if (code == 1) {
            FNLog.toastCover(parent.presenter.context, "操作成功");
            // Written before the redraw so that the refreshed row can show the new remark.
            info.remark = remark;
            parent.presenter.view.notifyDataChanged();
        } else {
            FNLog.toastCover(parent.presenter.context, "操作失败：" + message);
        }
    }

    @Override
    public void callback(int code, String message, Void nothing) {
        onRemarkResult(code, message, nothing);
    }
}
