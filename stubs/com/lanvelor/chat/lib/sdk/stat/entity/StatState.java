/*
 * Stand-in for the maker's chat SDK (com.lanvelor.chat.lib.sdk), which cannot be had here:
 * the statistics suffix for whose page an event is on: "" for the logged-in user's, "o" for
 * another user's.
 */
package com.lanvelor.chat.lib.sdk.stat.entity;

import com.lanvelor.chat.lib.sdk.FNChat;

public class StatState {

	public static String who(String uuid) {
		return FNChat.isMe(uuid) ? "" : "o";
	}
}
