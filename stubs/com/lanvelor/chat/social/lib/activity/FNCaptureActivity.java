/*
 * Stand-in for the maker's QR-code scanner screen (com.lanvelor.chat.social.lib), which cannot
 * be had here: a device stand-in for the camera. Started for a result, it answers at once with
 * RESULT_OK and the text it was given (the string extra "evdevan_qrcode_result" of the Intent it
 * was started with, standing for what the camera read) under the same key; given no text, it
 * answers RESULT_CANCELED.
 */
package com.lanvelor.chat.social.lib.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class FNCaptureActivity extends Activity {

	private static final String RESULT_KEY = "evdevan_qrcode_result";

	public static void start(Activity activity, int requestCode) {
		activity.startActivityForResult(new Intent(activity, FNCaptureActivity.class), requestCode);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String text = getIntent().getStringExtra(RESULT_KEY);
		if (text != null) {
			setResult(RESULT_OK, new Intent().putExtra(RESULT_KEY, text));
		} else {
			setResult(RESULT_CANCELED);
		}
		finish();
	}
}
