/*
 * Countdown behind VoiceProgressBar.set and startTimer. Each tick stores elapsed ms in
 * bar.current, where getCurrentPosition reads it, and shows a percent and an "mm:ss.cc" time.
 * onFinish shows the full length, fills the bar and tells the listener.
 */
package com.lanvelor.chat.social.half.common.widget;

import android.os.CountDownTimer;

class VoiceCountDownTimer extends CountDownTimer {
    private final long total;
    final VoiceProgressBar bar;
    VoiceCountDownTimer(VoiceProgressBar bar, long millisInFuture, long countDownInterval, long total) {
        super(millisInFuture, countDownInterval);
        this.bar = bar;
        this.total = total;
    }

    @Override
    public void onFinish() {
        bar.progressBar.setProgress(100);
        bar.current = total;

        // Example: 65230 ms gives mm 23, seconds 65, ss 5, mi 1, shown as "01:05.23".
        long mm = bar.current %1000 /10;
        long seconds = bar.current /1000;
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
        bar.current = total - millisUntilFinished;

        // mm is hundredths of a second: current 1500 gives "00:01.50".
        long mm = bar.current %1000 /10;
        long seconds = bar.current /1000;
        long ss = seconds % 60;
        long mi = seconds/60;

        // The percent is computed from whole seconds: current 3000 with totalSeconds 6 gives
        // 3000/6/10 = 50.
        int tempProgress = (int) (bar.current*1.0/bar.totalSeconds/10);
        bar.progressBar.setProgress(tempProgress);

        String mmStr = mm < 10 ? "0" + mm : mm + "";
        String ssStr = ss < 10 ? "0" + ss : ss + "";
        String miStr = mi < 10 ? "0" + mi : mi + "";
        String time = String.format("%s:%s.%s", miStr,ssStr,mmStr);
        bar.timeText.setText(time);
    }
}
