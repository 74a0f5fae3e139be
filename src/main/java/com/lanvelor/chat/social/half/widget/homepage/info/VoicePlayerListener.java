/*
 * Turns playback events from the shared audio player into toasts on the voice-sign dialog while
 * the user previews a recording.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

import com.lanvelor.chat.ui.lib.tool.AudioPlayer;
import com.lanvelor.chat.ui.lib.util.FNLog;

class VoicePlayerListener implements AudioPlayer.AudioPlayerListener {
    final VoiceSignDialog dialog;
    VoicePlayerListener(VoiceSignDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onStart() {
        FNLog.toast(dialog.getContext(), "试听中...");
    }
    @Override
    public void onStop() {
    }
    @Override
    public void onCompletion() {
        FNLog.toast(dialog.getContext(), "试听完毕");
    }
    @Override
    public void onFail() {
        FNLog.toast(dialog.getContext(), "试听失败");
    }
}
