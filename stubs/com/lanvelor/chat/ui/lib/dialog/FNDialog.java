/*
 * Stand-in for the maker's UI library (com.lanvelor.chat.ui.lib), which cannot be had here:
 * makes the full-screen, title-less, see-through Dialog the pages are shown in over the game,
 * handing its back key and window focus changes to the given callback.
 */
package com.lanvelor.chat.ui.lib.dialog;

import android.app.Dialog;
import android.content.Context;

public class FNDialog {

	public interface OnBackPressedCallback {
		void onBackPressed();

		void onWindowFocusChanged(Dialog dialog, boolean hasFocus);
	}

	public static Dialog getDialog(Context context, final OnBackPressedCallback callback) {
		return new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen) {
			@Override
			public void onBackPressed() {
				callback.onBackPressed();
			}

			@Override
			public void onWindowFocusChanged(boolean hasFocus) {
				super.onWindowFocusChanged(hasFocus);
				callback.onWindowFocusChanged(this, hasFocus);
			}
		};
	}
}
