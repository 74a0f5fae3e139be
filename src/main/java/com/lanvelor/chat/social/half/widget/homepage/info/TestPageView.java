/*
 * Content view for the user voice-sign layout that sets up the voice progress bar and starts its
 * timer once its views are built; clicks and presenter creation do nothing.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

import android.content.Context;
import android.view.View;

import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.social.half.common.widget.VoiceProgressBar;
import com.lanvelor.chat.social.half.widget.base.BaseContentView;

public class TestPageView extends BaseContentView {

	public TestPageView(Context context) {
		super(context);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.dialog_home_user_voice_sign;
	}

	/**
	 * The bar is looked up by id twice, once to set its values and once to start its timer.
	 */
	@Override
	protected void initViews(View contentView) {
		((VoiceProgressBar) findViewById(R.id.voice_progress)).set(60000L, 1L);
		((VoiceProgressBar) findViewById(R.id.voice_progress)).startTimer();
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	protected void createPresenter() {
	}
}
