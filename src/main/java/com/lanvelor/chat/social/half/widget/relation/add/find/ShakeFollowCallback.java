/*
 * Handles the reply to a follow request made from the shake result, where code 1 means success. On
 * success it marks the user as followed, redraws the shake result and reports a success event to
 * the UI listener if one is registered. Any other code shows the message in a toast and reports a
 * failure event.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.FNChatSocial;
import com.lanvelor.chat.ui.lib.util.FNLog;

class ShakeFollowCallback implements FNCallback<Void> {

	final ShakeListener owner;
	private final UserInfo info;

	ShakeFollowCallback(final ShakeListener owner, UserInfo info) {
		this.owner = owner;
		this.info = info;
	}

	public void onFollowResult(int code, String message, Void result) {
		if (code == 1) {
			// The flag is set on the user before the redraw so that the result view shows the
			// followed state.
			info.isFollowed = true;
			owner.helper.shakeView.setResultUserData(info);
			if (FNChatSocial.getInstance().getUIListener()!=null) {
				FNChatSocial.getInstance().getUIListener().onEvent("social_follow_succ_shake", info);
			}
		} else {
			FNLog.toastCover(owner.helper.context, "关注失败：" + message);
			if (FNChatSocial.getInstance().getUIListener()!=null) {
				FNChatSocial.getInstance().getUIListener().onEvent("social_follow_fail_shake", info);
			}
		}
	}

	@Override
	public void callback(int code, String message, Void result) {
		onFollowResult(code, message, result);
	}
}
