/*
 * Result of an unblock request. On code 1 the user's row is removed from the view, other listeners
 * are told through RelationListenerRegistry, and a success toast is shown. Otherwise a failure
 * toast includes the returned message.
 */
package com.lanvelor.chat.social.half.widget.relation.blacked;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.widget.relation.RelationListenerRegistry;
import com.lanvelor.chat.ui.lib.util.FNLog;

class UnblackCallback implements FNCallback<Void> {
    final UnblackClickListener parent;
    private final UserInfo info;

    UnblackCallback(UnblackClickListener parent, UserInfo info) {
        this.parent = parent;
        this.info = info;
    }

    @Override
    public void callback(int code, String msg, Void data) {
        if (code == 1) {
            parent.presenter.view.removeUser(info);
            RelationListenerRegistry.getInstance().notifyUnblacked(info);
            FNLog.toastCover(parent.presenter.context, "解除成功");
        } else {
            FNLog.toastCover(parent.presenter.context, "移出失败：" + msg);
        }

    }
}
