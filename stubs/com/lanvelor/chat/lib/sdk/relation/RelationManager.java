/*
 * Stand-in for the maker's chat SDK (com.lanvelor.chat.lib.sdk), which cannot be had here:
 * relations between the logged-in user and others (follow, blacklist, like) and the relation
 * lists, paged from page 1. The stand-in server (ChatServer) answers.
 */
package com.lanvelor.chat.lib.sdk.relation;

import com.lanvelor.chat.lib.sdk.ChatServer;
import com.lanvelor.chat.lib.sdk.FNCall;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.lib.sdk.relation.entity.RelationListConfig;
import com.lanvelor.chat.lib.sdk.relation.entity.RelationListInfo;
import com.lanvelor.chat.lib.sdk.relation.entity.RelationType;

import java.util.List;

public class RelationManager {

	public FNCall<Void> updateRelation(String uuid, RelationType type) {
		return ChatServer.get().updateRelation(uuid, type);
	}

	/** A page of the logged-in user's list, newest relation first. */
	public FNCall<List<UserInfo>> fetchRelationList(RelationType type, int page) {
		return ChatServer.get().fetchRelationList(type, page, null);
	}

	public FNCall<List<UserInfo>> fetchRelationListWithConfig(RelationType type, int page, RelationListConfig config) {
		return ChatServer.get().fetchRelationList(type, page, config);
	}

	public FNCall<RelationListInfo> fetchRelationListInfoWithConfig(RelationType type, int page, RelationListConfig config) {
		return ChatServer.get().fetchRelationListInfo(type, page, config);
	}
}
