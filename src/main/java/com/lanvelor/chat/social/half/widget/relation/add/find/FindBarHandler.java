/*
 * Routes the find page's three add-friend entries (shake, scan and radar) to the view's helper,
 * which opens the matching dialog or starts scanning.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find;

import com.lanvelor.chat.social.half.widget.relation.add.find.bar.AddFriendWaysListener;

class FindBarHandler implements AddFriendWaysListener {
	final FindFriendView view;

	FindBarHandler(final FindFriendView view) {
		this.view = view;
	}

	@Override
	public void onShakeClick() {
		view.helper.showShakeDialog();
	}

	@Override
	public void onScanClick() {
		view.helper.startScan();
	}

	@Override
	public void onRadarClick() {
		view.helper.showRadarDialog();
	}
}
