/*
 * Stand-in for the maker's chat SDK (com.lanvelor.chat.lib.sdk), which cannot be had here:
 * a reply under a board message, to the message or to another reply (target*).
 */
package com.lanvelor.chat.lib.sdk.messageboard.entity;

import com.lanvelor.chat.lib.sdk.login.entity.SexType;

public class MessageReply {

	public String msgId = "";
	public String uid = "";
	public String nick = "";
	public String avatar = "";
	public SexType sex;
	public int level;
	public String content = "";
	public String time = "";
	public int upNum;
	public boolean isUp;
	public String targetMsgId = "";
	public String targetUid = "";
	public String targetNick = "";
	public SexType targetSex;
}
