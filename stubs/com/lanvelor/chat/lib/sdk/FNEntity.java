/*
 * Stand-in for the maker's chat SDK (com.lanvelor.chat.lib.sdk), which cannot be had here:
 * base of key/value entities. fromJson fills the fields marked @KeyMap("key") from the values of
 * those keys in a JSON object text; fields whose key is absent, and any text that is no JSON
 * object (null or empty included), leave the fields as they are.
 */
package com.lanvelor.chat.lib.sdk;

import com.lanvelor.chat.lib.sdk.annotation.KeyMap;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;

public class FNEntity {

	public FNEntity() {
	}

	public void fromJson(String json) {
		if (json == null || json.trim().length() == 0) {
			return;
		}
		JSONObject object;
		try {
			object = new JSONObject(json);
		} catch (JSONException e) {
			return;
		}
		for (Class<?> c = getClass(); c != null && c != FNEntity.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				KeyMap keyMap = field.getAnnotation(KeyMap.class);
				if (keyMap == null || !object.has(keyMap.value())) {
					continue;
				}
				field.setAccessible(true);
				try {
					Class<?> type = field.getType();
					String key = keyMap.value();
					if (type == String.class) {
						field.set(this, object.isNull(key) ? null : object.getString(key));
					} else if (type == int.class) {
						field.setInt(this, object.getInt(key));
					} else if (type == long.class) {
						field.setLong(this, object.getLong(key));
					} else if (type == double.class) {
						field.setDouble(this, object.getDouble(key));
					} else if (type == boolean.class) {
						field.setBoolean(this, object.getBoolean(key));
					}
				} catch (JSONException | IllegalAccessException e) {
					// a value of the wrong kind leaves the field as it is
				}
			}
		}
	}
}
