/*
 * Receives the answer to a follow request made by FindFriendHelper.followUser. On success it marks
 * the user as followed, redraws the result list and reports an event. Otherwise it toasts the
 * error text and reports a failure event.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.FNChatSocial;
import com.lanvelor.chat.ui.lib.util.FNLog;

class FollowCallback implements FNCallback<Void> {

	final FindFriendHelper helper;
	private final UserInfo user;

	FollowCallback(FindFriendHelper findFriendHelper, UserInfo user) {
		helper = findFriendHelper;
		this.user = user;
	}

	@Override
	public void callback(int resultcode, String errorMsg, Void paramVoid) {
		// Only result code 1 counts as success; every other code takes the failure path.
		if (resultcode == 1) {
			user.isFollowed = true;
			helper.findFriendView.refreshResults();
			if (FNChatSocial.getInstance().getUIListener() != null) {
				FNChatSocial.getInstance().getUIListener().onEvent("social_follow_succ_search", user);
			}
		} else {
			FNLog.toastCover(helper.context, "关注失败：" + errorMsg);
			if (FNChatSocial.getInstance().getUIListener() != null) {
				FNChatSocial.getInstance().getUIListener().onEvent("social_follow_fail_search", user);
			}
		}
	}
}
