package com.lanvelor.chat.social.half.common.widget.dialog.util;

import android.content.Context;

public class BarUtil {

	/**
	 * Height in pixels of the system status bar, 0 where the system names none.
	 */
	public static int getBarHeight(Context context) {
		int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
	}
}
