/*
 * Scan result view built from a scanned code. When it closes, it runs the base close handling
 * first and then cancels the helper's dialog if one is open.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find;

import android.content.Context;

import com.lanvelor.chat.social.half.widget.relation.add.find.scan.ScanResultView;

class ScanResultDialogView extends ScanResultView {
	final FindFriendHelper owner;

	ScanResultDialogView(final FindFriendHelper owner, Context context, String scanCode) {
		super(context, scanCode);
		this.owner = owner;
	}

	@Override
	protected void onClose() {
		super.onClose();
		if (owner.dialog != null) {
			owner.dialog.cancel();
		}
	}
}
