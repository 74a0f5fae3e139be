/*
 * Stand-in for the maker's UI library (com.lanvelor.chat.ui.lib), which cannot be had here:
 * the global store of UI settings, string values by key, usable from any thread.
 * getConfig(key, def) answers def when the key is unset, else the stored string read as the
 * type of def (Boolean, Integer, or the string itself).
 */
package com.lanvelor.chat.ui.lib;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class UIConfig {

	private static final Map<String, String> configs = Collections.synchronizedMap(new HashMap<String, String>());

	public static void setConfig(String key, String value) {
		configs.put(key, value);
	}

	public static String getConfig(String key) {
		return configs.get(key);
	}

	@SuppressWarnings("unchecked")
	public static <T> T getConfig(String key, T def) {
		String value = configs.get(key);
		if (value == null) {
			return def;
		}
		if (def instanceof Boolean) {
			return (T) Boolean.valueOf(value.trim());
		}
		if (def instanceof Integer) {
			return (T) Integer.valueOf(value.trim());
		}
		return (T) value;
	}
}
