package com.lanvelor.chat.social.half.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * Makes the dialogs the home page and the relation page are shown in, over the game.
 */
public class DialogHelper {

	/**
	 * A dialog with no title and a see-through window. The back key goes to listener.onClose(),
	 * and each focus change to listener.adjustSize(dialog, hasFocus).
	 */
	public static Dialog createDialog(Context context, DialogListener listener) {
		return new PageDialog(context, listener);
	}

	static class PageDialog extends Dialog {
		private final DialogListener listener;

		PageDialog(Context context, DialogListener listener) {
			super(context);
			this.listener = listener;
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}

		@Override
		public void onBackPressed() {
			listener.onClose();
		}

		@Override
		public void onWindowFocusChanged(boolean hasFocus) {
			super.onWindowFocusChanged(hasFocus);
			listener.adjustSize(this, hasFocus);
		}
	}
}
