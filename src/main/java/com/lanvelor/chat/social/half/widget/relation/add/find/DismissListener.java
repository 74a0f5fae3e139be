/*
 * Clears FindFriendHelper.scanResultView when the scan-result dialog is cancelled; a plain
 * dismiss() does not call this listener.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnCancelListener {

	final FindFriendHelper helper;

	DismissListener(FindFriendHelper findFriendHelper) {
		helper = findFriendHelper;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		helper.scanResultView = null;
	}
}
