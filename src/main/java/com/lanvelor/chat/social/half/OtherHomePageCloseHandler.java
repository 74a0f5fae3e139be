package com.lanvelor.chat.social.half;

import com.lanvelor.chat.social.half.widget.homepage.HomePageViewListener;

class OtherHomePageCloseHandler implements HomePageViewListener
{
	final FNSocialUI owner;
	
	OtherHomePageCloseHandler(FNSocialUI x) {
		owner = x;
	}

	@Override
	public void onClose() {
		if (owner.mOtherHomePageDialog != null) {
			owner.mOtherHomePageDialog.dismiss();
		}
	}
}
