/*
 * Adapter listener for the find page that sends avatar clicks and follow taps to the helper; a
 * cancel-follow action is accepted but does nothing here.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;

class UserActionHandler implements UserActionListener {
	final FindFriendView view;

	UserActionHandler(final FindFriendView view) {
		this.view = view;
	}

	@Override
	public void onCancelFollow(UserInfo info) {
	}

	@Override
	public void onShowDetail(UserInfo info) {
		view.helper.onUserHeadClicked(info);
	}

	@Override
	public void onFollow(UserInfo info) {
		view.helper.followUser(info);
	}
}
