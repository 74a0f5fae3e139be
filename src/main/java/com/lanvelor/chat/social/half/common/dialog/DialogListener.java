package com.lanvelor.chat.social.half.common.dialog;

import android.app.Dialog;

/**
 * Callbacks of a page dialog made by DialogHelper.
 */
public interface DialogListener {

	/**
	 * The user asked to close the page (back key). The listener closes it.
	 */
	void onClose();

	/**
	 * The dialog window gained (hasFocus true) or lost focus; the listener sizes the window.
	 */
	void adjustSize(Dialog dialog, boolean hasFocus);
}
