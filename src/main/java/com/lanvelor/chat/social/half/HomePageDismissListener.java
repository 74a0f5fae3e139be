package com.lanvelor.chat.social.half;

import android.content.DialogInterface;

import com.lanvelor.chat.social.half.stat.StatUtil;

class HomePageDismissListener implements DialogInterface.OnDismissListener
{
	final FNSocialUI owner;
	private final String uuid;
	
	HomePageDismissListener(FNSocialUI x, String uuid) {
		owner = x;
		this.uuid = uuid;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		if (owner.getUIListener() != null) { 
			owner.getUIListener().onEvent(SocialAction.social_ui_home_hide, uuid);  
		}
		StatUtil.recordStat(StatUtil.appendState("", uuid), "");
	}
}
