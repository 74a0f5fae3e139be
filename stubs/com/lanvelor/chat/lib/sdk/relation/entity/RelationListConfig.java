/*
 * Stand-in for the maker's chat SDK (com.lanvelor.chat.lib.sdk), which cannot be had here:
 * what a relation list asks for: whose list (uuid; none = the logged-in user's), a name filter,
 * mutual follows only, and the order (none = TIME).
 */
package com.lanvelor.chat.lib.sdk.relation.entity;

public class RelationListConfig {

	public String uuid;
	public String filterName;
	public boolean isFollowedEach;
	public SortType sortType;
}
