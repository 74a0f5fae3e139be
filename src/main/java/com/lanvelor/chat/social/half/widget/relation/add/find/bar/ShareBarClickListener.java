/*
 * Identifies which share tile was tapped by comparing the clicked view by reference against the
 * bar's tile fields.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find.bar;

import android.view.View;

class ShareBarClickListener implements View.OnClickListener {
	final ShareBar bar;

	ShareBarClickListener(ShareBar bar) {
		this.bar = bar;
	}

	@Override
	public void onClick(View v) {
		if (v == bar.wxZoneLayout) {
		} else if (v == bar.wxFriendLayout) {
		} else if (v == bar.qzoneLayout) {
		} else if (v == bar.qqFriendLayout) {
		}
	}
}
