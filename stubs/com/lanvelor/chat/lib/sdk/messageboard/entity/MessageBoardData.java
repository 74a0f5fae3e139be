/*
 * Stand-in for the maker's chat SDK (com.lanvelor.chat.lib.sdk), which cannot be had here:
 * one page of a board (newest message first) and the number of messages on the board.
 */
package com.lanvelor.chat.lib.sdk.messageboard.entity;

import java.util.ArrayList;
import java.util.List;

public class MessageBoardData {

	public List<MessageBoard> list = new ArrayList<>();
	public int totalCount;
}
