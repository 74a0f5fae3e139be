/*
 * Countdown behind VoiceProgressBar.setTestPlay. It works like the timer started by startTimer,
 * but it keeps elapsed time in its own field instead of bar.current, so getCurrentPosition does
 * not follow it. It also takes the percent from milliseconds. onFinish shows the full length,
 * fills the bar and calls the bar's listener.
 */
package com.lanvelor.chat.social.half.common.widget;

import android.os.CountDownTimer;

class VoicePlayCountDownTimer extends CountDownTimer {
    final VoiceProgressBar bar;
    long elapsed = 0;
    long totalSeconds;

    private final long totalMillis;

    VoicePlayCountDownTimer(VoiceProgressBar bar, long millisInFuture, long countDownInterval, long totalMillis) {
        super(millisInFuture, countDownInterval);
        this.bar = bar;
        this.totalMillis = totalMillis;
        this.totalSeconds = totalMillis/1000;
    }

    @Override
    public void onFinish() {
        bar.progressBar.setProgress(100);
        elapsed = totalMillis;
        long mm = elapsed %1000 /10;
        long seconds = elapsed /1000;
        long ss = seconds % 60;
        long mi = seconds/60;
        String mmStr = mm < 10 ? "0" + mm : mm + "";
        String ssStr = ss < 10 ? "0" + ss : ss + "";
        String miStr = mi < 10 ? "0" + mi : mi + "";
        String time = String.format("%s:%s.%s", miStr,ssStr,mmStr);
        bar.timeText.setText(time);
        if (bar.listener != null) {
            bar.listener.onPlayFinished();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        elapsed = totalMillis - millisUntilFinished;
        // Example: elapsed 4000 gives "00:04.00". Minutes are not capped, so 100 minutes or more
        // show three digits.
        long mm = elapsed %1000 /10;
        long seconds = elapsed /1000;
        long ss = seconds % 60;
        long mi = seconds/60;

        // Percent of the full length in ms: 2000 ms of 4000 gives 50.
        int tempProgress = (int) (elapsed*100.0/totalMillis);
        bar.progressBar.setProgress(tempProgress);

        String mmStr = mm < 10 ? "0" + mm : mm + "";
        String ssStr = ss < 10 ? "0" + ss : ss + "";
        String miStr = mi < 10 ? "0" + mi : mi + "";
        String time = String.format("%s:%s.%s", miStr,ssStr,mmStr);
        bar.timeText.setText(time);
    }
}
