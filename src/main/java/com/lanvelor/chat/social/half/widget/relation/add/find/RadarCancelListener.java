/*
 * When the radar dialog is cancelled, stops the helper's radar view and clears the helper's
 * reference to it.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find;

import android.content.DialogInterface;

class RadarCancelListener implements DialogInterface.OnCancelListener {
	final FindFriendHelper owner;

	RadarCancelListener(final FindFriendHelper owner) {
		this.owner = owner;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		owner.radarView.stop();
		owner.radarView = null;
	}
}
