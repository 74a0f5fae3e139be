package com.lanvelor.chat.social.half.widget.homepage.photo;

import android.view.View;

/**
 * Retry action of a page's empty and error states (BaseStatusView.setEmptyViewAndErrorViewClickListener):
 * a click on either state view runs onErrorAndEmpty with the clicked view.
 */
public abstract class IOnErrorAndEmpty implements View.OnClickListener {

	public abstract void onErrorAndEmpty(View contentView);

	@Override
	public void onClick(View v) {
		onErrorAndEmpty(v);
	}
}
