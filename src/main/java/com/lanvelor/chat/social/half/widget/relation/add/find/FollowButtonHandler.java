/*
 * Bridges a row's follow button to the adapter's listener and passes on the user that row was
 * bound with. Both callbacks do nothing when no listener has been set on the adapter.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.common.utils.FollowActionListener;

class FollowButtonHandler implements FollowActionListener {
	FollowButtonHandler(final FindUserAdapter adapter, UserInfo info) {
		this.adapter = adapter;
		this.info = info;
	}

	private final UserInfo info;
	final FindUserAdapter adapter;

	@Override
	public void onUnfollow() {
		if (this.adapter.listener != null) {
			this.adapter.listener.onCancelFollow(this.info);
		}
	}

	@Override
	public void onFollow() {
		if (this.adapter.listener != null) {
			this.adapter.listener.onFollow(this.info);
		}
	}
}
