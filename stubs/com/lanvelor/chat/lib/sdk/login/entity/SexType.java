/*
 * Stand-in for the maker's chat SDK (com.lanvelor.chat.lib.sdk), which cannot be had here:
 * a user's sex; UNDEFINE asks for no sex filter.
 */
package com.lanvelor.chat.lib.sdk.login.entity;

public enum SexType {
	MALE, FEMALE, UNDEFINE
}
