/*
 * When the home page dialog shows, sends social_ui_home_show with the uuid captured at
 * construction, if a UI listener is present.
 */
package com.lanvelor.chat.social.half;

import android.content.DialogInterface;

class HomePageShowListener implements DialogInterface.OnShowListener 
{
	final FNSocialUI owner;
	
	private final String uuid;
	
	HomePageShowListener(FNSocialUI owner, String uuid) {
		this.owner = owner;
		this.uuid = uuid;
	}

	@Override
	public void onShow(DialogInterface dialog) {
		if (owner.getUIListener() != null) {
			owner.getUIListener().onEvent(SocialAction.social_ui_home_show, uuid);
		}
	}
}
