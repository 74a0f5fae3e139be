/*
 * Stand-in for the maker's chat SDK (com.lanvelor.chat.lib.sdk), which cannot be had here:
 * users' message boards (a board's id is its owner's uuid). The stand-in server (ChatServer)
 * answers.
 */
package com.lanvelor.chat.lib.sdk.messageboard;

import com.lanvelor.chat.lib.sdk.ChatServer;
import com.lanvelor.chat.lib.sdk.FNCall;
import com.lanvelor.chat.lib.sdk.messageboard.entity.MessageBoardData;
import com.lanvelor.chat.lib.sdk.messageboard.entity.MessageBoardNotificationCount;

public class MessageBoardManager {

	public FNCall<MessageBoardData> fetchMessageBoardList(String boardId, int page, int pageSize, int boardType) {
		return ChatServer.get().fetchMessageBoardList(boardId, page, pageSize, boardType);
	}

	public FNCall<MessageBoardNotificationCount> fetchMessageBoardNotificationCount() {
		return ChatServer.get().fetchMessageBoardNotificationCount();
	}

	/** Answers the new message's msgId. */
	public FNCall<String> publishMessageBoard(String boardId, String content) {
		return ChatServer.get().publishMessageBoard(boardId, content);
	}

	/** Answers the new reply's msgId. */
	public FNCall<String> replyMessageBoard(String boardId, String content, String targetMsgId, String targetUid, String msgId) {
		return ChatServer.get().replyMessageBoard(boardId, content, targetMsgId, targetUid, msgId);
	}

	/** up true likes the message, false takes the like back. */
	public FNCall<Void> upMessageBoard(String msgId, boolean up) {
		return ChatServer.get().upMessageBoard(msgId, up);
	}
}
