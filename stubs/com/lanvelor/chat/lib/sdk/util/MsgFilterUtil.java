/*
 * Stand-in for the maker's chat SDK (com.lanvelor.chat.lib.sdk), which cannot be had here:
 * tells whether a text holds a forbidden word (the chat server data file's "forbiddenWords",
 * any case).
 */
package com.lanvelor.chat.lib.sdk.util;

import com.lanvelor.chat.lib.sdk.ChatServer;

public class MsgFilterUtil {

	public static boolean hasIllegalText(String content) {
		return ChatServer.get().hasForbiddenWord(content);
	}
}
