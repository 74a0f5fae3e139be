package com.lanvelor.chat.social.half.widget.homepage.photo;

import android.view.View;

import com.lanvelor.chat.lib.sdk.photo.entity.PhotoInfo;

class AppealClickListener implements View.OnClickListener {

	final PhotoDetail detail;
	
	private final PhotoInfo info;
	private final int position;
	
	AppealClickListener(PhotoDetail detail, PhotoInfo info, int position) {
		this.detail = detail;
		this.info = info;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The listener receives position minus one, so 3 becomes 2. detail.listener must be set
		// before any click.
		detail.listener.onAppeal(info, position - 1);			
	}
	
}
