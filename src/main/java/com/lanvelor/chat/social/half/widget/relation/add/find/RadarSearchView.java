/*
 * Radar view whose reset hook, after the base reset, stops the helper's radar and cancels the
 * helper's dialog when one exists.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find;

import android.content.Context;

import com.lanvelor.chat.social.half.widget.relation.add.find.radar.RadarView;

class RadarSearchView extends RadarView {
	final FindFriendHelper owner;

	RadarSearchView(final FindFriendHelper owner, Context context) {
		super(context);
		this.owner = owner;
	}

	@Override
	protected void onReset() {
		super.onReset();
		owner.radarView.stop();
		if (owner.dialog != null) {
			owner.dialog.cancel();
		}
	}
}
