/*
 * Handles the result of a follow request started by RadarController.onFollowClick. Code 1 counts
 * as success: the user is marked as followed and the tile is rebound. Any other code shows a toast
 * with the returned message. Both outcomes emit an event to the social UI listener when one is
 * set.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find.radar;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.FNChatSocial;
import com.lanvelor.chat.ui.lib.util.FNLog;

class FollowCallback implements FNCallback<Void> {

	final RadarController controller;

	private final UserInfo user;
	private final RadarUserView userView;

	FollowCallback(RadarController controller, UserInfo user, RadarUserView userView) {
		this.controller = controller;
		this.user = user;
		this.userView = userView;
	}

	public void onFollowResult(int code, String msg, Void result) {
		if (code == 1) {
			user.isFollowed = true;
			// Rebinding passes the updated user, now with isFollowed set, to the tile's cached
			// follow button helper.
			userView.setUser(user);

			if (FNChatSocial.getInstance().getUIListener() != null) {
				FNChatSocial.getInstance().getUIListener().onEvent("social_follow_succ_radar", user);
			}

		} else {
			FNLog.toastCover(controller.context, "关注失败：" + msg);

			if (FNChatSocial.getInstance().getUIListener() != null) {
				FNChatSocial.getInstance().getUIListener().onEvent("social_follow_fail_radar", user);
			}
		}
	}

	@Override
	public void callback(int code, String msg, Void result) {
		onFollowResult(code, msg, result);
	}

}
