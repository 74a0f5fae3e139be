/*
 * Stand-in for the maker's chat SDK (com.lanvelor.chat.lib.sdk), which cannot be had here:
 * the relation lists (FOLLOW, FANS, ENEMY, BLACK) and the relation changes (FOLLOW, UNFOLLOW,
 * BLACK, UNBLACK, UP, UNUP).
 */
package com.lanvelor.chat.lib.sdk.relation.entity;

public enum RelationType {
	FOLLOW, UNFOLLOW, FANS, ENEMY, BLACK, UNBLACK, UP, UNUP
}
