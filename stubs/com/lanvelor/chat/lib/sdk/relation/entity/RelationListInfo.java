/*
 * Stand-in for the maker's chat SDK (com.lanvelor.chat.lib.sdk), which cannot be had here:
 * one page of a relation list and the number of users in the whole (filtered) list.
 */
package com.lanvelor.chat.lib.sdk.relation.entity;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class RelationListInfo {

	public List<UserInfo> list = new ArrayList<>();
	public int total;
}
