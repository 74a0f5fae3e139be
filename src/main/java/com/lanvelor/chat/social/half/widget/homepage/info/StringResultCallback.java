/*
 * Handles a string-returning request made before voice playback. On code 1 it plays the path
 * captured at construction; on any other code it shows a toast ending with that code.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.ui.lib.util.FNLog;

class StringResultCallback implements FNCallback<String>{
    final HomePageInfoView view;
    /**
     * Fixed when the callback is created, so the result handler knows which path to play.
     */
    private final String path;

    StringResultCallback(HomePageInfoView homePageInfoView, String path){
        this.view = homePageInfoView;
        this.path = path;
    }

    public void handleResult(int code, String msg, String url){
        if(code == 1){
            this.view.playVoice(this.path);
        } else {
            FNLog.toast(this.view.getContext(), "" + code);
        }
    }

    @Override
    public void callback(int code, String msg, String url){
        handleResult(code, msg, url);
    }
}
