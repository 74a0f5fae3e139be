/*
 * When the shake dialog is cancelled, stops the shake view's listening and clears the helper's
 * reference to it, which later callbacks check before using the shake view.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find;

import android.content.DialogInterface;

class SearchCancelListener implements DialogInterface.OnCancelListener {
	final FindFriendHelper owner;

	SearchCancelListener(final FindFriendHelper owner) {
		this.owner = owner;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		if (owner.shakeView != null) {
			owner.shakeView.stopListening();
			owner.shakeView = null;
		}
	}
}
