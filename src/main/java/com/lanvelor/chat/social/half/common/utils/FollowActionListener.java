package com.lanvelor.chat.social.half.common.utils;

/**
 * Clicks on a follow button driven by FollowButtonHelper.
 */
public interface FollowActionListener {

	/**
	 * Clicked while the user is not followed (the button asks to follow, or to add a friend).
	 */
	void onFollow();

	/**
	 * Clicked while the user is followed: the button shows "已关注", or the text given to the
	 * helper in its place (e.g. "私聊", and the listener then starts the chat).
	 */
	void onUnfollow();
}
