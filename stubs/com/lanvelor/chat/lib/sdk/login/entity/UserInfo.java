/*
 * Stand-in for the maker's chat SDK (com.lanvelor.chat.lib.sdk), which cannot be had here:
 * a user as the logged-in user sees it (flags and remark are the viewer's), plus extra string
 * key/values (get/put; the server sends the keys KVConfig names).
 */
package com.lanvelor.chat.lib.sdk.login.entity;

import java.util.HashMap;
import java.util.Map;

public class UserInfo {

	public String uuid = "";
	public String nick = "";
	public String avatar = "";
	public SexType sex;
	public String age = "";
	public String level = "";
	/** Signature. */
	public String desc = "";
	public String addr = "";
	/** Distance from the position the list was asked for, e.g. "850m", "2.4km"; "" if unknown. */
	public String distance = "";
	/** The viewer's remark (alias) for this user. */
	public String remark = "";
	/** Voice signature URL, "" when none. */
	public String vcode = "";
	public long vcodeDuration;
	public int vcodePlayNum;
	public int followNum;
	public int fansNum;
	public int blackNum;
	/** Likes this user got. */
	public int upNum;
	/** The viewer follows this user. */
	public boolean isFollowed;
	/** The viewer and this user follow each other. */
	public boolean followEach;
	/** The viewer blacklisted this user. */
	public boolean isBlacked;
	/** This user blacklisted the viewer. */
	public boolean isBeBlacked;
	/** The viewer likes this user. */
	public boolean isUped;
	/** A fan the viewer has not seen in the fans list before. */
	public boolean isNew;
	public boolean isOnline;
	/** When the viewer blacklisted this user ("yyyy-MM-dd HH:mm"), in the blacklist. */
	public String blackingTime = "";

	private final Map<String, String> values = new HashMap<>();

	public String get(String key) {
		return values.get(key);
	}

	public void put(String key, String value) {
		values.put(key, value);
	}
}
