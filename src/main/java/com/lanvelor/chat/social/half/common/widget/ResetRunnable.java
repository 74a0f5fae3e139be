/*
 * Returns the listen button to idle after playback: empty bar, enabled button and zero elapsed.
 * The label stays as onFinish set it.
 */
package com.lanvelor.chat.social.half.common.widget;

class ResetRunnable implements Runnable {
    private final ListenCountDownTimer timer;

    ResetRunnable(ListenCountDownTimer timer) {
        this.timer = timer;
    }

    @Override
    public void run() {
        timer.button.progressBar.setProgress(0);
        timer.button.button.setEnabled(true);
        timer.button.elapsed = 0;
    }
}
