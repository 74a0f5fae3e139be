/*
 * Stand-in for the maker's chat SDK (com.lanvelor.chat.lib.sdk), which cannot be had here:
 * an album photo as the logged-in user sees it.
 */
package com.lanvelor.chat.lib.sdk.photo.entity;

public class PhotoInfo {

	public String imgId = "";
	public String url = "";
	public String text = "";
	public PhotoStatus status;
	/** Why the review refused it (CHECK_FAIL). */
	public String invalidReason = "";
	public int upNum;
	/** The viewer likes it. */
	public boolean isUp;
	/** How many people other than its owner have viewed it. */
	public int viewNum;
}
