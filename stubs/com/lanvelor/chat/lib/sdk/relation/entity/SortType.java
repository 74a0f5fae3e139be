/*
 * Stand-in for the maker's chat SDK (com.lanvelor.chat.lib.sdk), which cannot be had here:
 * order of a relation list: TIME (newest relation first) or ONLINE (online users first, then by
 * time).
 */
package com.lanvelor.chat.lib.sdk.relation.entity;

public enum SortType {
	TIME, ONLINE
}
