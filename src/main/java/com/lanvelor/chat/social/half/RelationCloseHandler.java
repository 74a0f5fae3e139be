package com.lanvelor.chat.social.half;

import com.lanvelor.chat.social.half.widget.relation.RelationViewListener;

class RelationCloseHandler implements RelationViewListener
{
	final FNSocialUI owner;
	
	RelationCloseHandler(FNSocialUI x) {
		owner = x;
	}

	@Override
	public void onAction() {
		if (owner.mRelationDialog != null) {
			owner.mRelationDialog.dismiss();
		}
	}
}
