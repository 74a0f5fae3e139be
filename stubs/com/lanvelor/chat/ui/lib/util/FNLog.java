/*
 * Stand-in for the maker's UI library (com.lanvelor.chat.ui.lib), which cannot be had here:
 * log lines (android.util.Log, tag "FNLog") and toasts; toastCover replaces the toast it showed
 * last instead of queueing behind it.
 */
package com.lanvelor.chat.ui.lib.util;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class FNLog {

	private static final String TAG = "FNLog";

	private static Toast coverToast;

	public static void i(String msg) {
		Log.i(TAG, msg);
	}

	public static void e(String msg) {
		Log.e(TAG, msg);
	}

	public static void toast(Context context, String msg) {
		toast(context, msg, Toast.LENGTH_SHORT);
	}

	public static void toast(Context context, String msg, int duration) {
		Toast.makeText(context, msg, duration).show();
	}

	public static void toastCover(Context context, String msg) {
		if (coverToast != null) {
			coverToast.cancel();
		}
		coverToast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
		coverToast.show();
	}
}
