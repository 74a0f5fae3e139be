/*
 * Stand-in for the maker's chat SDK (com.lanvelor.chat.lib.sdk), which cannot be had here:
 * review state of a photo.
 */
package com.lanvelor.chat.lib.sdk.photo.entity;

public enum PhotoStatus {
	UNCHECK, CHECK_FAIL, CHECK_SUCC
}
