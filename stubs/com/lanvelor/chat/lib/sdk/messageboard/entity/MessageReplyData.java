/*
 * Stand-in for the maker's chat SDK (com.lanvelor.chat.lib.sdk), which cannot be had here:
 * the replies of a board message, oldest first.
 */
package com.lanvelor.chat.lib.sdk.messageboard.entity;

import java.util.ArrayList;
import java.util.List;

public class MessageReplyData {

	public List<MessageReply> list = new ArrayList<>();
}
