package com.lanvelor.chat.social.half;

/**
 * Back key of the second home page dialog (another user's page opened from a list row).
 */
class OtherHomePageBackCallback extends HomePageBackCallback
{
	OtherHomePageBackCallback(FNSocialUI owner) {
		super(owner);
	}

	@Override
	public void onBackPressed() {
		owner.mOtherHomePageDialog.dismiss();
	}
}
