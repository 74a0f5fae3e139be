package com.lanvelor.chat.social.half.widget.homepage.info;

import android.view.View;

import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.social.half.common.widget.VoiceProgressListener;

/**
 * When the bar reaches its limit, this does what tapping stop does: finish recording, enable
 * upload and show the prepared view.
 */
class RecordLimitListener implements VoiceProgressListener {
    final VoiceSignDialog dialog;
    RecordLimitListener(VoiceSignDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onPlayFinished() {
        dialog.stopRecording();

        dialog.progressBar.stopTimer();

        dialog.uploadButton.setEnabled(true);
        dialog.uploadButton.setTextColor(dialog.getContext().getResources().getColor(R.color.fnchat_voice_submit_text));

        dialog.preparingView.setVisibility(View.GONE);
        dialog.preparedView.setVisibility(View.VISIBLE);
    }
}
