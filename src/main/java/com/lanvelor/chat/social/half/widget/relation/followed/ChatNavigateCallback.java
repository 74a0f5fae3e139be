/*
 * Receives the outcome of opening a private chat started by FollowedController.chatWith.
 */
package com.lanvelor.chat.social.half.widget.relation.followed;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.ui.lib.util.FNLog;

class ChatNavigateCallback implements FNCallback<Void> {
    final FollowedController controller;

    ChatNavigateCallback(FollowedController controller) {
        this.controller = controller;
    }

    @Override
    public void callback(int result, String errorMsg, Void aVoid) {
        // Any result other than 1 is logged with the error message; success needs no further
        // action.
        if (result != 1) {
            FNLog.e("跳转到私聊界面失败： " + errorMsg);
        }
    }
}
