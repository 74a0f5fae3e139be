/*
 * Stand-in for the maker's chat kit (com.lanvelor.chat.sdk.kit), which cannot be had here:
 * the parameter bag the host and the plug-ins pass to each other, strings and objects by key.
 */
package com.lanvelor.chat.sdk.kit;

import java.util.HashMap;
import java.util.Map;

public class ChatParam {

	private final Map<String, String> strings = new HashMap<>();
	private final Map<String, Object> objects = new HashMap<>();

	public String get(String key) {
		return strings.get(key);
	}

	public void put(String key, String value) {
		strings.put(key, value);
	}

	public Object getObj(String key) {
		return objects.get(key);
	}

	public void putObj(String key, Object value) {
		objects.put(key, value);
	}
}
