/*
 * Click handler that opens a UrlViewer on the url of the photo fixed at construction, using the
 * detail view's context, so every tap opens that same address.
 */
package com.lanvelor.chat.social.half.widget.homepage.photo;

import android.view.View;

import com.lanvelor.chat.lib.sdk.photo.entity.PhotoInfo;
import com.lanvelor.chat.social.half.common.viewer.UrlViewer;

class OpenUrlClickListener implements View.OnClickListener {

	final PhotoDetail detail;
	
	private final PhotoInfo info;
	
	OpenUrlClickListener(PhotoDetail detail, PhotoInfo info) {
		this.detail = detail;
		this.info = info;
	}

	@Override
	public void onClick(View v) {
		new UrlViewer(detail.getContext(),info.url).show();			
	}
	
}
