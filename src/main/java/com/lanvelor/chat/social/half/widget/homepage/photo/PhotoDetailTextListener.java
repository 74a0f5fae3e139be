/*
 * Popup menu item handler that asks the detail's listener to delete the photo now shown; it does
 * nothing unless both a listener and a photo are present.
 */
package com.lanvelor.chat.social.half.widget.homepage.photo;

import android.widget.TextView;

import com.lanvelor.chat.social.half.common.widget.PopupItemListener;

class PhotoDetailTextListener implements PopupItemListener {

	final PhotoDetail detail;
	
	PhotoDetailTextListener(PhotoDetail detail) {
		this.detail = detail;
	}
	@Override
	public void onItemClick(TextView v) {
		if(detail.listener!=null && detail.photo!=null) {
			detail.listener.onDelete(detail.photo);
		}								
	}
}
