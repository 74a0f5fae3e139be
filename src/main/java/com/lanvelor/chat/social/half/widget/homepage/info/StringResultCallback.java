package com.lanvelor.chat.social.half.widget.homepage.info;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.ui.lib.util.FNLog;

class StringResultCallback implements FNCallback<String>{
    final HomePageInfoView view;
    private final String path;

    StringResultCallback(HomePageInfoView homePageInfoView, String str){
        this.view = homePageInfoView;
        this.path = str;
    }

    public void handleResult(int i, String str, String str2){
        if(i == 1){
            this.view.playVoice(this.path);
        } else {
            FNLog.toast(this.view.getContext(), "" + i);
        }
    }

    @Override
    public void callback(int i, String str, String str2){
        handleResult(i, str, str2);
    }
}
