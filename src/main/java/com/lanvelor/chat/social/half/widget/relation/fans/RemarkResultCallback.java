/*
 * Completes a remark update. On code 1 it shows a success toast, copies the submitted remark onto
 * the UserInfo and redraws the list; on any other code it only shows the message and keeps the old
 * remark.
 */
package com.lanvelor.chat.social.half.widget.relation.fans;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.ui.lib.util.FNLog;

class RemarkResultCallback implements FNCallback<Void> {
    private final UserInfo user;
    private final String remark;
    final RemarkInputHandler handler;

    RemarkResultCallback(RemarkInputHandler handler, UserInfo user, String remark) {
        this.handler = handler;
        this.user = user;
        this.remark = remark;
    }

    public void onRemarkResult(int code, String message, Void aVoid) {
        if (code == 1) {
            FNLog.toastCover(this.handler.presenter.context, "操作成功");
            // The local copy changes only after success, so the row never shows a remark the
            // server rejected.
            this.user.remark = this.remark;
            this.handler.presenter.view.notifyDataChanged();
        } else {
            FNLog.toastCover(this.handler.presenter.context, "操作失败：" + message);
        }
    }

    public void callback(int code, String message, Void obj) {
        this.onRemarkResult(code, message, obj);
    }
}
