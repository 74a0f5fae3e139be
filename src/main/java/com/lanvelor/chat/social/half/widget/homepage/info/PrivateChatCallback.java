/*
 * Handles the result of opening a private chat with the home page's user. Code 1 needs no action
 * here; any other code only logs the failure together with the returned message.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.ui.lib.util.FNLog;

class PrivateChatCallback implements FNCallback<Void>{
    final HomePagePresenter owner;

    PrivateChatCallback(HomePagePresenter homePagePresenter){
        this.owner = homePagePresenter;
    }

    public void handleResult(int code, String msg, Void aVoid){
        if(code != 1)
            FNLog.e("跳转到私聊界面失败： " + msg);
    }

    @Override
    public void callback(int code, String msg, Void aVoid){
        handleResult(code, msg, aVoid);
    }
}
