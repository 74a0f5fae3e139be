/*
 * Callbacks that a search result row raises for its user: show details, follow or unfollow.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;

public interface UserActionListener {
	public void onShowDetail(UserInfo info);

	public void onFollow(UserInfo info);

	public void onCancelFollow(UserInfo info);
}
