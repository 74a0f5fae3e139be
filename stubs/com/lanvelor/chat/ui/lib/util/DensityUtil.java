/*
 * Stand-in for the maker's UI library (com.lanvelor.chat.ui.lib), which cannot be had here:
 * converts dp sizes to pixels for the screen of the given context.
 */
package com.lanvelor.chat.ui.lib.util;

import android.content.Context;

public class DensityUtil {

	public static int dp2px(Context context, float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
