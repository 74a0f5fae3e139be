/*
 * Stand-in for the maker's chat SDK (com.lanvelor.chat.lib.sdk), which cannot be had here:
 * records a statistics event; here it is written to the log (tag "Stat").
 */
package com.lanvelor.chat.lib.sdk.stat;

import android.util.Log;

public class Stat {

	public static void record(String tag, String message) {
		Log.i("Stat", tag + " " + message);
	}
}
