/*
 * Runs when the voice-sign dialog closes. It cancels the shared recorder and stops the shared
 * player, so neither keeps running after the dialog is gone.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

import android.content.DialogInterface;

import com.lanvelor.chat.ui.lib.tool.AudioPlayer;
import com.lanvelor.chat.ui.lib.tool.AudioRecorder;

class DialogDismissListener implements DialogInterface.OnDismissListener {
    final VoiceSignDialog voiceDialog;
    DialogDismissListener(VoiceSignDialog dialog) {
        voiceDialog = dialog;
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        AudioRecorder.getInstance().cancel();
        AudioPlayer.getInstance().stop();
    }
}
