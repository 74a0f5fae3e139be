package com.lanvelor.chat.social.half.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * Makes the plain dialog the find-friend views (shake, radar, scan result) are shown in. The
 * caller sets its content view and cancel listener.
 */
public class DialogFactory {

	public static Dialog createDialog(Context context) {
		Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		return dialog;
	}
}
