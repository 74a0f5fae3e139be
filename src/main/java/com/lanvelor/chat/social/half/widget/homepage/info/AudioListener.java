/*
 * Relays AudioPlayer playback events to the home page info view. Start, completion and failure
 * each show a toast. Completion, failure and stop all end the view's voice-listening state.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

import com.lanvelor.chat.ui.lib.tool.AudioPlayer;
import com.lanvelor.chat.ui.lib.util.FNLog;

class AudioListener implements AudioPlayer.AudioPlayerListener{
    final HomePageInfoView view;

    AudioListener(HomePageInfoView homePageInfoView){
        this.view = homePageInfoView;
    }

    public void onCompletion(){
        FNLog.toast(this.view.getContext(), "");
        // The play is recorded only on completion, and before listening stops, so failed or
        // stopped plays are not counted.
        this.view.presenter.recordVoicePlay();
        this.view.stopVoiceListen();
    }

    public void onFail(){
        FNLog.toast(this.view.getContext(), "");
        this.view.stopVoiceListen();
    }

    public void onStart(){
        FNLog.toast(this.view.getContext(), "");
    }

    public void onStop(){
        this.view.stopVoiceListen();
    }
}
