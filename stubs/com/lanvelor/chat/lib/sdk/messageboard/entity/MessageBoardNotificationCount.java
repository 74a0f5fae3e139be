/*
 * Stand-in for the maker's chat SDK (com.lanvelor.chat.lib.sdk), which cannot be had here:
 * what is unread for the logged-in user: messages others left on the user's board, and replies
 * others wrote to the user.
 */
package com.lanvelor.chat.lib.sdk.messageboard.entity;

public class MessageBoardNotificationCount {

	public int leaveCount;
	public int replyCount;
}
