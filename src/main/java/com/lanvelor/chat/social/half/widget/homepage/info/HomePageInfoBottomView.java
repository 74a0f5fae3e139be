/*
 * Bottom strip of the home page that shows the fans and follow counts and forwards taps on their
 * shared layout to one listener. Each count is written as a SpannableString made of a label prefix
 * followed by the number, and the label part is coloured.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvelor.chat.social.half.R;

public class HomePageInfoBottomView extends LinearLayout {

	private TextView fansNumView; // 听友数量
	private TextView followNumView; // 关注数量

	private View fansFollowLayout; // 关注和粉丝布局
	private View arrowView;

	public HomePageInfoBottomView(Context context) {
		super(context);

		initViews(context);
	}

	public HomePageInfoBottomView(Context context, AttributeSet attrs) {
		super(context, attrs);

		initViews(context);
	}

	/**
	 * Inflates the layout into this view and caches the child views, so both constructors must
	 * call it before any setter runs.
	 */
	private void initViews(Context context) {
		LayoutInflater.from(context).inflate(R.layout.fnchat_homepage_user_info_bottom, this);
		fansNumView = (TextView) findViewById(R.id.fnchat_social_user_info_fans);
		followNumView = (TextView) findViewById(R.id.fnchat_social_user_info_follow);
		fansFollowLayout = findViewById(R.id.fnchat_social_fans_follow_layout);
		arrowView = findViewById(R.id.fnchat_social_arrow);
	}

	public void setBottomOptionClickListener(OnClickListener listener) {
		fansFollowLayout.setOnClickListener(listener);
	}

	/**
	 * Negative values are not clamped here; HomePageInfoView.setFansNum clamps them to 0 before it
	 * calls this method.
	 */
	public void setFansNum(int fansNum) {
		if(fansNumView != null) {
			String label = "";
			SpannableString ssb = new SpannableString(label + String.valueOf(fansNum));
			// The colour span covers only the label prefix, from 0 to label.length(), so the
			// number keeps the view's normal text colour.
			ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fnsocial_info_num_label)), 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			fansNumView.setText(ssb);
		}
	}

	public void setFollowNum(int followNum) {
		// Negative follow counts are shown as 0, for example -3 becomes "0".
		if(followNum < 0 ) {
			followNum = 0;
		}

		if(followNumView != null) {
			String label = "";
			SpannableString ssb = new SpannableString(label + String.valueOf(followNum));
			ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fnsocial_info_num_label)), 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			followNumView.setText(ssb);
		}

	}

}
