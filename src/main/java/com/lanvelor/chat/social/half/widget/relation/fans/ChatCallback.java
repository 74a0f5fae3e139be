/*
 * Receives the result of opening a private chat from the fans list. Code 1 means success; any
 * other code logs the returned description as an error and does nothing else.
 */
package com.lanvelor.chat.social.half.widget.relation.fans;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.ui.lib.util.FNLog;

class ChatCallback implements FNCallback<Void> {

    final FansPresenter presenter;

    ChatCallback(FansPresenter presenter) {
        this.presenter = presenter;
    }

    public void onChatResult(int code, String desc, Void obj) {
        if (code != 1) {
            FNLog.e("跳转到私聊界面失败： " + desc);
        }
    }

    public void callback(int code, String desc, Void aVoid) {
        this.onChatResult(code, desc, aVoid);
    }
}
