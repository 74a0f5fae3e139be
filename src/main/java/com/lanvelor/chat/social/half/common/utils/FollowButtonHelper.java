package com.lanvelor.chat.social.half.common.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.ui.lib.UIConfig;

/**
 * Drives the follow button of one user row. The button shows 关注 (加好友 when friends replace
 * follows), 已申请 while a friend request is pending (UserInfo key "friend_applying"; the button
 * then does nothing), and 已关注, or the followed text given, once the user is followed. Clicks
 * go to the FollowActionListener. Kept in the button's tag and bound again for each row.
 */
public class FollowButtonHelper implements View.OnClickListener {
	private final Context context;
	private final TextView button;
	private final String followedText;
	private UserInfo user;
	private FollowActionListener listener;
	private int clickableColorRes;
	private int unclickableColorRes;

	public FollowButtonHelper(Context context, TextView button) {
		this(context, button, null);
	}

	/**
	 * followedText replaces "已关注" on a followed user's button, which then stays clickable.
	 */
	public FollowButtonHelper(Context context, TextView button, String followedText) {
		this.context = context;
		this.button = button;
		this.followedText = followedText;
		button.setOnClickListener(this);
	}

	/**
	 * Color resources of the text: one while a click acts, one while the button shows a state.
	 */
	public void setTextColors(int clickableColorRes, int unclickableColorRes) {
		this.clickableColorRes = clickableColorRes;
		this.unclickableColorRes = unclickableColorRes;
		showState();
	}

	public void setUser(UserInfo user) {
		this.user = user;
		showState();
	}

	public void setFollowListener(FollowActionListener listener) {
		this.listener = listener;
	}

	private boolean isApplying() {
		return "true".equals(user.get("friend_applying"));
	}

	private void showState() {
		if (user == null) {
			return;
		}
		boolean clickable;
		if (isApplying()) {
			button.setText("已申请");
			clickable = false;
		} else if (user.isFollowed) {
			button.setText(followedText != null ? followedText : "已关注");
			clickable = followedText != null;
		} else {
			button.setText(UIConfig.getConfig("social_use_friend_replace_follow", false) ? "加好友" : "关注");
			clickable = true;
		}
		int colorRes = clickable ? clickableColorRes : unclickableColorRes;
		if (colorRes != 0) {
			button.setTextColor(context.getResources().getColor(colorRes));
		}
	}

	@Override
	public void onClick(View v) {
		if (user == null || listener == null || isApplying()) {
			return;
		}
		if (user.isFollowed) {
			listener.onUnfollow();
		} else {
			listener.onFollow();
		}
	}
}
