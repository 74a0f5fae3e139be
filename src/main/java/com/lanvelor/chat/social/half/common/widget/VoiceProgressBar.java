/*
 * Voice progress bar with "mm:ss.cc" time text and two separate countdowns: countTimer, made by
 * set and started by startTimer, and testTimer, made and started by setTestPlay. Both write this
 * view's bar and text and call listener when they finish.
 */
package com.lanvelor.chat.social.half.common.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanvelor.chat.social.half.R;

public class VoiceProgressBar extends FrameLayout {

	ProgressBar progressBar;
	TextView timeText;
	
	long totalSeconds;
	
	private CountDownTimer countTimer;
	private CountDownTimer testTimer;
	
	VoiceProgressListener listener;
	
	public VoiceProgressBar(Context context) {
		this(context,null);
	}
	
	public VoiceProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);

		LayoutInflater.from(context).inflate(R.layout.layout_voice_progress_bar, this);
		initView();
	}

	private void initView() {
		progressBar = (ProgressBar) findViewById(R.id.fnchat_voice_progressbar);
		timeText = (TextView) findViewById(R.id.fnchat_voice_progress_time);
	}

	public long getCurrentPosition() {
		return current;
	}
	
	
	/**
	 * set must have been called first, since countTimer is only created there.
	 */
	public void startTimer() {
		countTimer.start();
	}
	
	public void reset() {
		progressBar.setProgress(0);
		String time = "00:00.00";
		timeText.setText(time);
	}
	
	public void stopTimer() {
		if (countTimer != null) {
			countTimer.cancel();
		}
	}
	
	public void stopTestPlay() {
		if (testTimer != null) {
			testTimer.cancel();
		}
	}
	
	/**
	 * Cancels only testTimer; countTimer keeps running if it was started.
	 */
	public void stopAndReset() {
		String time = "00:00.00";
		timeText.setText(time);
		progressBar.setProgress(0);
		if (testTimer != null) {
			testTimer.cancel();
		}
	}
	
	/**
	 * Only the first call creates countTimer. Later calls change totalSeconds, which the tick
	 * percent uses, but not the countdown length.
	 */
	public void set(long millisInFuture, long countDownInterval) {
		this.totalSeconds = millisInFuture/1000;
		if (countTimer == null) {
			countTimer = new VoiceCountDownTimer(this, millisInFuture, countDownInterval, millisInFuture);
		}
	}
	
	/**
	 * Elapsed ms of countTimer, written on each tick and set to the full length at finish.
	 */
	long current ;
	
	/**
	 * Starts a new playback countdown at once and replaces testTimer, cancelling the one before.
	 */
	public void setTestPlay(long millisInFuture, long countDownInterval) {
		stopTestPlay();
		testTimer = new VoicePlayCountDownTimer(this, millisInFuture, countDownInterval, millisInFuture).start();
	}
	
	public void setVoiceProgressListener(VoiceProgressListener l) {
		this.listener = l;
	}
}
