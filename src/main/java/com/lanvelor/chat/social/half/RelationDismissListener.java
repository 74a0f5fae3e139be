/*
 * On dismiss, reports social_ui_relation_hide with the captured uuid, clears the owner's relation
 * dialog and records a stat.
 */
package com.lanvelor.chat.social.half;

import android.content.DialogInterface;

import com.lanvelor.chat.social.half.stat.StatUtil;

class RelationDismissListener implements DialogInterface.OnDismissListener 
{
	final FNSocialUI owner;
	private final String uuid;
	
	RelationDismissListener(FNSocialUI owner, String uuid) {
		this.owner = owner;
		this.uuid = uuid;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		if (owner.getUIListener() != null) {
			owner.getUIListener().onEvent(SocialAction.social_ui_relation_hide, uuid);
		}
		// Nulling the field lets the next showRelationPage build a new dialog and view; without
		// it, later calls would do nothing.
		owner.mRelationDialog = null;
		StatUtil.recordStat(StatUtil.appendState("", uuid), "");
	}
	
}
