/*
 * When the relation dialog shows, sends social_ui_relation_show with the uuid captured at
 * construction, if a UI listener is present.
 */
package com.lanvelor.chat.social.half;

import android.content.DialogInterface;

class RelationShowListener implements DialogInterface.OnShowListener 
{
	final FNSocialUI owner;
	private final String uuid;
	
	RelationShowListener(FNSocialUI owner, String uuid) {
		this.owner = owner;
		this.uuid = uuid;
	}

	@Override
	public void onShow(DialogInterface dialog) {
		if (owner.getUIListener() != null) {
			owner.getUIListener().onEvent(SocialAction.social_ui_relation_show, uuid);
		}
	}
}
