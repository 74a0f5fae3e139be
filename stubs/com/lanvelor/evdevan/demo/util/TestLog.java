/*
 * Stand-in for the maker's demo log helper (com.lanvelor.evdevan), which cannot be had here:
 * writes one trace line to the Android log (tag "TestLog").
 */
package com.lanvelor.evdevan.demo.util;

import android.util.Log;

public class TestLog {

	public static void trace(String msg) {
		Log.d("TestLog", msg);
	}
}
