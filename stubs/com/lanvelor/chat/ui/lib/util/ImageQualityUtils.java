/*
 * Stand-in for the maker's UI library (com.lanvelor.chat.ui.lib), which cannot be had here:
 * names the thumbnail of a served image by adding the size suffix (such as "~360x360") to its
 * http(s) URL; other paths (local files) have no thumbnail and stay as they are.
 */
package com.lanvelor.chat.ui.lib.util;

public class ImageQualityUtils {

	public static String getThumbNailImage(String url, String suffix) {
		if (url == null || !url.startsWith("http") || url.endsWith(suffix)) {
			return url;
		}
		return url + suffix;
	}
}
