/*
 * Bound to one avatar together with the user it shows. On click it passes that user to the tile's
 * RadarUserListener, which is read at click time, so a listener set later still applies.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find.radar;

import android.view.View;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;

class RadarUserClickListener implements View.OnClickListener {
	final RadarUserView userView;
	private final UserInfo user;

	RadarUserClickListener(RadarUserView userView, UserInfo user) {
		this.userView = userView;
		this.user = user;
	}

	@Override
	public void onClick(View v) {
		if (userView.viewListener != null) {
			userView.viewListener.onUserClick(user);
		}
	}
}
