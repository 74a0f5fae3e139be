/*
 * Receives the result of opening a private chat with a user, and logs an error with the returned
 * message when the code is anything other than 1, the success code.
 */
package com.lanvelor.chat.social.half.widget.relation.enemy;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.ui.lib.util.FNLog;

class ChatJumpCallback implements FNCallback<Void> {
    final EnemyPresenter presenter;

ChatJumpCallback(EnemyPresenter presenter) {
            this.presenter = presenter;
        }

    public void onChatResult(int code, String message, Void nothing) {
        if (code != 1) {
            FNLog.e("跳转到私聊界面失败： " + message);
        }
    }

    @Override
    public void callback(int code, String message, Void nothing) {
        onChatResult(code, message, nothing);
    }
}
