/*
 * Dismisses the other user's home page dialog when its view asks to close, if that dialog exists.
 */
package com.lanvelor.chat.social.half;

import com.lanvelor.chat.social.half.widget.homepage.HomePageViewListener;

class OtherHomePageCloseHandler implements HomePageViewListener
{
	final FNSocialUI owner;
	
	OtherHomePageCloseHandler(FNSocialUI owner) {
		this.owner = owner;
	}

	@Override
	public void onClose() {
		if (owner.mOtherHomePageDialog != null) {
			owner.mOtherHomePageDialog.dismiss();
		}
	}
}
