/*
 * Receives events from the shake dialog's view. A search timeout starts the shake-user fetch, and
 * follow clicks either apply for friendship or follow, depending on config. Close cancels the
 * shared dialog, and avatar clicks report an event and may open the user's home page.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.lib.sdk.relation.RelationManager;
import com.lanvelor.chat.lib.sdk.relation.entity.RelationType;
import com.lanvelor.chat.social.half.FNChatSocial;
import com.lanvelor.chat.social.half.SocialUIListener;
import com.lanvelor.chat.social.half.common.utils.SocialUtils;
import com.lanvelor.chat.social.half.widget.relation.add.find.shake.ShakeViewListener;
import com.lanvelor.chat.ui.lib.UIConfig;

class ShakeListener implements ShakeViewListener {

	final FindFriendHelper helper;

	ShakeListener(FindFriendHelper findFriendHelper) {
		helper = findFriendHelper;
	}

	@Override
	public void onSearchTimeout() {
		helper.fetchShakeUsers();
	}

	@Override
	public void onFollowClick(UserInfo user) {
		if (user != null) {
			if (FNChatSocial.getInstance().getUIListener() != null) {
				FNChatSocial.getInstance().getUIListener().onEvent("social_click_follow_shake", user);
			}
			// Friend mode updates the shake view with the applying flag at once; follow mode waits
			// for ShakeFollowCallback.
			if (UIConfig.getConfig("social_use_friend_replace_follow", false)) {
				user.put("friend_applying", "true");
				SocialUtils.applyFriend(user);
				helper.shakeView.setResultUserData(user);
			} else {
				FNChat.get(RelationManager.class)
						.updateRelation(user.uuid, RelationType.FOLLOW)
						.setCallback(new ShakeFollowCallback(this, user));
			}
		}
	}

	@Override
	public void onCloseClick() {
		// cancel() is used rather than dismiss(), so the SearchCancelListener set in
		// showShakeDialog runs.
		if (helper.dialog != null)
			helper.dialog.cancel();
	}

	@Override
	public void onAvatarClick(UserInfo user) {
		SocialUIListener listener = FNChatSocial.getInstance().getUIListener();
		if (listener != null) {
			listener.onEvent("social_click_user_head_scan", user);
		}
		// This boolean read defaults to true, whereas FindFriendHelper.onUserHeadClicked opens the
		// home page only when the string value equals "true".
		if (UIConfig.getConfig("social_show_homepage_when_click_user_head", true)) {
			String uuid = user.uuid;
			if (uuid != null && uuid.trim().length() > 0) {
				FNChatSocial.getInstance().showHomePage(helper.context, uuid);
			}
		}
	}

	@Override
	public void onPlayTogetherClick(UserInfo user) {
	}
}
