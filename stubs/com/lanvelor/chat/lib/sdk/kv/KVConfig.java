/*
 * Stand-in for the maker's chat SDK (com.lanvelor.chat.lib.sdk), which cannot be had here:
 * which extra key/values of a user (UserInfo.get) the server sends along with a single user
 * (kv_login_fetch_user_info), with user lists (kv_login_fetch_user_list) and with relation lists
 * (kv_relation_fetch_relation_list). Keys are joined with commas; a kind never set sends none.
 */
package com.lanvelor.chat.lib.sdk.kv;

import java.util.HashMap;
import java.util.Map;

public class KVConfig {

	public static final String kv_login_fetch_user_info = "kv_login_fetch_user_info";
	public static final String kv_login_fetch_user_list = "kv_login_fetch_user_list";
	public static final String kv_relation_fetch_relation_list = "kv_relation_fetch_relation_list";

	private static final Map<String, String> configs = new HashMap<>();

	public static String joinKey(String... keys) {
		return String.join(",", keys);
	}

	public static synchronized void setConfig(String kind, String keys) {
		configs.put(kind, keys);
	}

	/** The keys set for a kind, as setConfig got them, or null. */
	public static synchronized String getConfig(String kind) {
		return configs.get(kind);
	}
}
