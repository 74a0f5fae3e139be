/*
 * Receives recording events from the shared recorder, which VoiceSignDialog attaches before each
 * recording.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

import com.lanvelor.chat.ui.lib.tool.AudioRecorder;
import com.lanvelor.chat.ui.lib.util.FNLog;

/**
 * Only shows toasts. UI state is switched by the dialog itself and by RecordLimitListener.
 */
class VoiceRecorderListener implements AudioRecorder.AudioRecorderListener {
    final VoiceSignDialog dialog;
    VoiceRecorderListener(VoiceSignDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onStart() {
    }
    @Override
    public void onTimeOut(String path, long dur, int err) {
        FNLog.toast(dialog.getContext(), "已到最大时限10s自动完成录音");
    }
    @Override
    public void onSucc(String path, long dur) {
        FNLog.toast(dialog.getContext(), "已完成录音");
    }
    @Override
    public void onCancel() {
        FNLog.toast(dialog.getContext(), "撤销录音");
    }
    @Override
    public void onFail() {
        FNLog.toast(dialog.getContext(), "录音异常");
    }
}
