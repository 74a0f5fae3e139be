/*
 * Dismisses the relation dialog when the relation view fires its action, if the dialog exists.
 */
package com.lanvelor.chat.social.half;

import com.lanvelor.chat.social.half.widget.relation.RelationActionListener;

class RelationCloseHandler implements RelationActionListener
{
	final FNSocialUI owner;
	
	RelationCloseHandler(FNSocialUI owner) {
		this.owner = owner;
	}

	@Override
	public void onAction() {
		if (owner.mRelationDialog != null) {
			owner.mRelationDialog.dismiss();
		}
	}
}
