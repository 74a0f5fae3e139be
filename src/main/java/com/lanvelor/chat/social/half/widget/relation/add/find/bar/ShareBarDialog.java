/*
 * Dialog that hosts a ShareBar as a full-width sheet anchored to the bottom of the screen, with
 * its own window animation style.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find.bar;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.lanvelor.chat.social.half.R;

public class ShareBarDialog extends Dialog{
	
	private ShareBar shareBar;

	public ShareBarDialog(Context context) {
		super(context, R.style.ShareBarDialogStyle);
		initWindow(context);
	}

	private void initWindow(Context context) {
		Window window = getWindow();
		// Window features must be requested before setContentView, or the framework throws.
		window.requestFeature(Window.FEATURE_NO_TITLE);
		shareBar = new ShareBar(context);
		setContentView(shareBar);
		
		// Clearing the decor padding lets the MATCH_PARENT width reach both screen edges.
		window.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams layoutParams = window.getAttributes();
		layoutParams.windowAnimations = R.style.ShareBarDialogAnimation;
		layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
		layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		layoutParams.gravity = Gravity.BOTTOM;
		window.setAttributes(layoutParams);
	}

}
