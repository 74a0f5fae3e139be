/*
 * Stand-in for the maker's chat SDK (com.lanvelor.chat.lib.sdk), which cannot be had here:
 * what an uploaded image is for (an album photo).
 */
package com.lanvelor.chat.lib.sdk.photo.entity;

public enum PhotoUploadType {
	PHOTO
}
