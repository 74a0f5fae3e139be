/*
 * Plays the plus-one animation over the like button, creating the icon and the animation on the
 * first run and reusing both after that.
 */
package com.lanvelor.chat.social.half.widget.homepage.photo;

import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lanvelor.chat.social.half.R;

class ShowPlusOneRunnable implements Runnable {

	final PhotoDetail detail;
	
	ShowPlusOneRunnable(PhotoDetail detail) {
		this.detail = detail;
	}
	@Override
	public void run() {
    	if(detail.coverIcon==null) {
			detail.coverIcon = new ImageView(detail.getContext());
			detail.coverIcon.setImageResource(R.drawable.fnchat_social_plus_one);
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
			// Margins are set only on first creation: bottomLayout top 800 and likeLayout height
			// 60 give topMargin 770; likeLayout left 100 and width 80 give leftMargin 140.
			int bottom = detail.bottomLayout.getTop();
			int left = detail.likeLayout.getLeft();
			lp.topMargin = bottom - detail.likeLayout.getHeight()/2;
			lp.leftMargin = left + detail.likeLayout.getWidth()/2 ;
			detail.coverIcon.setLayoutParams(lp);
			detail.addView(detail.coverIcon);
			
		}
		
		if(detail.likeAnimation==null) {
			detail.likeAnimation = AnimationUtils.loadAnimation(detail.getContext(), R.anim.fnchat_socail_up);
			detail.likeAnimation.setDuration(1000);
			detail.likeAnimation.setFillAfter(true);
		}
		// The listener is set on every run, so the animating flag and icon visibility follow each
		// play.
		detail.likeAnimation.setAnimationListener(detail.animationListener);
		detail.coverIcon.startAnimation(detail.likeAnimation);
	}
		
	
}
