/*
 * Row actions, each given the row's user; the adapter calls one instance of this.
 */
package com.lanvelor.chat.social.half.widget.relation.add.near;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;

public interface NearItemListener {
	void onHeadClick(UserInfo user);

	void onFollowClick(UserInfo user);

	void onUnfollowClick(UserInfo user);

	void onPlayTogetherClick(UserInfo user);
}
