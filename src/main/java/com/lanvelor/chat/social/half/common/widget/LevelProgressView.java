/*
 * Level badge with an experience bar. Each constructor inflates the same layout into this frame
 * and caches its bar and two texts. setLevelProgress fills them all at once, showing the level and
 * progress text such as "30/100".
 */
package com.lanvelor.chat.social.half.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.social.half.widget.font.SocialTitleTypefaceTextView;
import com.lanvelor.chat.social.half.widget.font.SocialTypefaceTextView;

public class LevelProgressView extends FrameLayout {

	private ProgressBar progressBar;
	private SocialTitleTypefaceTextView levelText;
	private TextView expText;
	
	private int level;
	private int progress;
	private int maxProgress;
	
	public LevelProgressView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		initView(context);
	}

	public LevelProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);

		initView(context);
	}

	public LevelProgressView(Context context) {
		super(context);

		initView(context);
	}

	private void initView(Context context) {
		LayoutInflater.from(context).inflate(R.layout.fnsocial_level_progress, this);
		progressBar = (ProgressBar)this.findViewById(R.id.fnsocial_round_corner_progressbar);
		levelText = (SocialTitleTypefaceTextView)this.findViewById(R.id.fnsocial_level);
		expText = (SocialTypefaceTextView)this.findViewById(R.id.fnsocial_exp);

		levelText.applyStroke(Color.parseColor("#8B4D0B"), 3.0F);
	}
	
	public void setLevelProgress(int level, int progress, int maxProgress) {
		this.level = level;
		this.progress = progress;
		this.maxProgress = maxProgress;
		
		levelText.setText(String.valueOf(this.level));
		expText.setText(progress + "/" + maxProgress);
		
		// Max is set before progress because ProgressBar clamps progress to its current max: with
		// an old max of 100, setting 150 of 200 first would leave the bar at 100.
		progressBar.setMax(maxProgress);
		progressBar.setProgress(progress);
	}
	
}
