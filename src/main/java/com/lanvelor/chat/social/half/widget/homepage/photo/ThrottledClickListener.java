/*
 * Handles like-button taps: it disables the button for one second, then reports a like or an
 * unlike for the current photo.
 */
package com.lanvelor.chat.social.half.widget.homepage.photo;

import android.os.Handler;
import android.view.View;

class ThrottledClickListener implements View.OnClickListener {

	final PhotoDetail detail;
	
	ThrottledClickListener(PhotoDetail detail) {
		this.detail = detail;
	}
	@Override
	public void onClick(View v) {
		detail.likeLayout.setClickable(false);
    	//限制点击间隔时间
		Handler handler = new Handler();
		// The Handler binds to the calling thread's looper, the UI thread for a click, so the
		// re-enable runs there.
		handler.postDelayed(new ReenableClickRunnable(this), 1000);
    	
    	if(detail.listener!=null && detail.photo!=null) {
    		// upState decides the action: unlike when set, like otherwise.
    		if(detail.upState) {
    			detail.listener.onUnlike(detail.photo);
    		} else {
    			detail.listener.onLike(detail.photo);
    		}
    	}
	}

		
	
}
