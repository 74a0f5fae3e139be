/*
 * Stand-in for the maker's chat SDK (com.lanvelor.chat.lib.sdk), which cannot be had here:
 * a message on a user's board, as the logged-in user sees it, with its replies.
 */
package com.lanvelor.chat.lib.sdk.messageboard.entity;

import com.lanvelor.chat.lib.sdk.login.entity.SexType;

public class MessageBoard {

	public String msgId = "";
	public String uid = "";
	public String nick = "";
	public String avatar = "";
	public SexType sex;
	public int level;
	public String content = "";
	public String time = "";
	public int upNum;
	/** The viewer likes it. */
	public boolean isUp;
	public MessageReplyData replies = new MessageReplyData();
}
