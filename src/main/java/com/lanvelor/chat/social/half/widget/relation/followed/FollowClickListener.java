/*
 * Follow button handler for one adapter row: it marks the row selected, then passes the row's
 * bound UserInfo to the adapter listener's onFollow.
 */
package com.lanvelor.chat.social.half.widget.relation.followed;

import android.view.View;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.ui.lib.util.quickadapter.FNBaseAdapterHelper;

// 关注
class FollowClickListener implements View.OnClickListener {
	
	final FollowedAdapter adapter;
	private final FNBaseAdapterHelper helper;
	private final UserInfo userInfo;
	
	FollowClickListener(FollowedAdapter adapter, FNBaseAdapterHelper helper, UserInfo userInfo) {
		this.adapter = adapter;
		this.helper = helper;
		this.userInfo = userInfo;
	}

	@Override
	public void onClick(View v) {
		// The selection changes even when no listener is set; nothing else happens then.
		adapter.setSelectedPosition(helper.getPosition());
		if (adapter.listener != null) {
			adapter.listener.onFollow(userInfo);
		}
	}

}
