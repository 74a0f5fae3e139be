/*
 * Keeps the detail's animating flag and plus-one icon in step with the like animation: the flag is
 * set and the icon shown at start, then cleared and hidden at end.
 */
package com.lanvelor.chat.social.half.widget.homepage.photo;

import android.view.View;
import android.view.animation.Animation;

class PlusOneAnimationListener implements Animation.AnimationListener {

	final PhotoDetail detail;
	
	PlusOneAnimationListener(PhotoDetail detail) {
		this.detail = detail;
	}
	@Override
	public void onAnimationEnd(Animation arg0) {
		detail.animating = false;
    	// The null check covers an icon that has not been created yet.
    	if(detail.coverIcon!=null) {
    		detail.coverIcon.setVisibility(View.GONE);
    	}
	}

	@Override
	public void onAnimationRepeat(Animation arg0) {
		
	}

	@Override
	public void onAnimationStart(Animation arg0) {
		detail.animating = true;
    	if(detail.coverIcon!=null) {
    		detail.coverIcon.setVisibility(View.VISIBLE);
    	}
	}	
	
}
