/*
 * On dismiss, sends social_ui_home_hide with a uuid to the UI listener, if there is one, and
 * records a stat either way. The constructor chosen picks where the listener and uuid come from.
 */
package com.lanvelor.chat.social.half;

import android.content.DialogInterface;

import com.lanvelor.chat.social.half.stat.StatUtil;

class HomePageDismissListener implements DialogInterface.OnDismissListener
{
	final FNSocialUI owner;
	private final String uuid;
	private FNChatSocial chatSocial;
	
	/**
	 * FNSocialUI mode: the uuid is fixed at construction.
	 */
	HomePageDismissListener(FNSocialUI owner, String uuid) {
		this.owner = owner;
		this.uuid = uuid;
	}

	// FNChatSocial reuses one dialog for every uuid, so the uuid is read when the dialog hides.
	HomePageDismissListener(FNChatSocial chatSocial) {
		this(null, null);
		this.chatSocial = chatSocial;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		// In FNChatSocial mode owner is null, so both reads must branch on chatSocial rather than
		// on owner.
		SocialUIListener listener = chatSocial != null ? chatSocial.getUIListener() : owner.getUIListener();
		String uuid = chatSocial != null ? chatSocial.mUuid : this.uuid;
		if (listener != null) { 
			listener.onEvent(SocialAction.social_ui_home_hide, uuid);  
		}
		StatUtil.recordStat(StatUtil.appendState("", uuid), "");
	}
}
