/*
 * Stand-in for the maker's UI library (com.lanvelor.chat.ui.lib), which cannot be had here:
 * loads a font from the app's assets by its path, once, and keeps it; a font that cannot be
 * loaded gives null (the callers then keep the platform font).
 */
package com.lanvelor.chat.ui.lib.font;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public class TypefaceHolder {

	private static final TypefaceHolder instance = new TypefaceHolder();

	private final Map<String, Typeface> typefaces = new HashMap<String, Typeface>();

	public static TypefaceHolder getInstance() {
		return instance;
	}

	public void load(Context context, String path) {
		get(context, path);
	}

	public synchronized Typeface get(Context context, String path) {
		if (!typefaces.containsKey(path)) {
			Typeface typeface = null;
			try {
				typeface = Typeface.createFromAsset(context.getAssets(), path);
			} catch (RuntimeException e) {
				// no such font in the assets
			}
			typefaces.put(path, typeface);
		}
		return typefaces.get(path);
	}
}
