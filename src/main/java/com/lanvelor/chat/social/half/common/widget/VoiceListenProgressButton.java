/*
 * Listen button with a progress overlay for a voice clip. setDuration stores the length and labels
 * the button in whole seconds. startProgress runs a ListenCountDownTimer over that length with 500
 * ms ticks, and that timer and ResetRunnable update the package-visible button, progressBar and
 * elapsed fields. reset and detaching from the window cancel the latest timer, so its ticks stop.
 */
package com.lanvelor.chat.social.half.common.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.lanvelor.chat.social.half.R;

public class VoiceListenProgressButton extends FrameLayout {

    Button button;
    ProgressBar progressBar;
    private CountDownTimer timer;
    long duration;

    private final int interval = 500;

    public VoiceListenProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VoiceListenProgressButton(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Rounds to whole seconds without clamping: 2600 ms shows 3''.
     */
    void showSeconds(long milliSeconds) {
        int seconds =  Math.round(milliSeconds*1.0f/1000);
        button.setText(seconds+"''");
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.fnsocial_voice_listen_button, this);
        button = (Button) findViewById(R.id.fnchat_social_voice_sign);
        progressBar = (ProgressBar) findViewById(R.id.fnchat_social_voice_listen_progress);
    }

    /**
     * setDuration must be called first, since duration starts at 0.
     */
    public void startProgress() {
        timer = new ListenCountDownTimer(this, duration, interval).start();
    }

    public void reset() {
        if (timer != null) {
            timer.cancel();
        }
        progressBar.setProgress(0);
        button.setEnabled(true);
        elapsed = 0;
        // Restores the duration label that the ticks replaced with elapsed seconds.
        setDuration(duration);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
        }
    }

    long elapsed = 0;

    /**
     * Only the label is clamped to 1..10 seconds; duration keeps the raw value. Example: 400 ms
     * shows 1'', and 12400 ms shows 10''.
     */
    public void setDuration(long milliSeconds) {
        int seconds =  Math.round(milliSeconds*1.0f/1000);
        if (seconds < 1) {
            seconds = 1;
        } else if (seconds > 10) {
            seconds = 10;
        }
        button.setText(seconds+"''");
        this.duration = milliSeconds;
    }

    public void setListenClickable(boolean canClick) {
        button.setClickable(canClick);
    }

    public void setVoiceListenClickListener(View.OnClickListener clickListener) {
        button.setOnClickListener(clickListener);
    }

}
