/*
 * Dismisses the home page dialog when its view asks to close, if the dialog exists; the dismiss
 * listener then reports the hide.
 */
package com.lanvelor.chat.social.half;

import com.lanvelor.chat.social.half.widget.homepage.HomePageViewListener;

class HomePageCloseHandler implements HomePageViewListener
{
	final FNSocialUI owner; 
	
	HomePageCloseHandler(FNSocialUI owner) {
		this.owner = owner;
	}

	@Override
	public void onClose() {
		if (owner.mHomePageDialog != null) {
			owner.mHomePageDialog.dismiss();
		}
	}
}
