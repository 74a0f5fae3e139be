/*
 * Handles the voice upload result for VoiceSignDialog. On code 1 it forwards the returned url,
 * with the progress bar position as the duration, to the listener and closes the dialog. Otherwise
 * it restores the upload button and toasts the code.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.ui.lib.util.FNLog;

class VoiceUploadCallback implements FNCallback<String> {
    final VoiceSignDialog dialog;
    VoiceUploadCallback(VoiceSignDialog dialog) {
        this.dialog = dialog;
    }
    public void onUploadResult(int code, String msg, String url) {
        if (code == 1) {
            if (dialog.voiceListener != null) {
                // The duration is read from the bar when the reply arrives, not taken from the
                // recorder.
                dialog.voiceListener.onVoiceRecorded(url, dialog.progressBar.getCurrentPosition());
            }
            // The dialog may already have been closed during the upload, so dismiss is called only
            // while it is still showing.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } else {
            // On failure the button returns to its ready state, so the user can retry the same
            // recording.
            if (dialog.uploadButton != null) {
                dialog.uploadButton.setText("上传录音");
                dialog.uploadButton.setEnabled(true);
                dialog.uploadButton.setTextColor(dialog.getContext().getResources().getColor(R.color.fnchat_voice_submit_text));
            }
            FNLog.toast(dialog.getContext(), code + "上传失败");
        }
    }
    @Override
    public void callback(int code, String msg, String url) {
        onUploadResult(code, msg, url);
    }
}
