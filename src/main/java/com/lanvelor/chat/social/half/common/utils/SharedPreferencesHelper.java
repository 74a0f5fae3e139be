package com.lanvelor.chat.social.half.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept in the app's SharedPreferences file of the given name.
 */
public class SharedPreferencesHelper {
	private final SharedPreferences preferences;

	public SharedPreferencesHelper(Context context, String name) {
		preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public void put(String key, int value) {
		preferences.edit().putInt(key, value).apply();
	}

	/**
	 * 0 when the key is not set.
	 */
	public int getInt(String key) {
		return preferences.getInt(key, 0);
	}

	public void remove(String key) {
		preferences.edit().remove(key).apply();
	}
}
