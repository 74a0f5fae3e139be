/*
 * Restores clicks on the detail's like button once the delay posted by its owner has passed.
 */
package com.lanvelor.chat.social.half.widget.homepage.photo;

class ReenableClickRunnable implements Runnable {

	final ThrottledClickListener owner;
	
	ReenableClickRunnable(ThrottledClickListener owner) {
		this.owner = owner;
	}
	@Override
	public void run() {
    	owner.detail.likeLayout.setClickable(true);
	}
	
}
