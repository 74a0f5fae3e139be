/*
 * Drives a VoiceListenProgressButton during playback. Each tick turns elapsed time into a percent
 * and a seconds label while keeping the button disabled. onFinish fills the bar, restores the
 * duration label and posts ResetRunnable after 500 ms.
 */
package com.lanvelor.chat.social.half.common.widget;

import android.os.CountDownTimer;

class ListenCountDownTimer extends CountDownTimer {
    final VoiceListenProgressButton button;

    ListenCountDownTimer(VoiceListenProgressButton button, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.button = button;
    }

    @Override
    public void onFinish() {
        button.progressBar.setProgress(100);
        button.setDuration(button.duration);
        button.postDelayed(new ResetRunnable(this), 500);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.elapsed = button.duration - millisUntilFinished;

        // Example: duration 4000 with 1000 ms left gives elapsed 3000 and progress 75.
        int tempProgress = (int) (button.elapsed * 1.0 / button.duration * 100);
        button.progressBar.setProgress(tempProgress);

        button.button.setEnabled(false);
        button.showSeconds(button.elapsed);
    }
}
