/*
 * Click handler for a result row's avatar, which passes the user that row was bound with to the
 * adapter's listener as a request to show details.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find;

import android.view.View;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;

class AvatarClickListener implements View.OnClickListener {
	AvatarClickListener(FindUserAdapter adapter, UserInfo info) {
		this.adapter = adapter;
		this.info = info;
	}

	private final UserInfo info;
	final FindUserAdapter adapter;

	@Override
	public void onClick(View v) {
		adapter.listener.onShowDetail(info);
	}
}
