/*
 * Back callback for the home page dialog that dismisses it and, on gaining focus, sizes the window
 * to the landscape orientation of the display.
 */
package com.lanvelor.chat.social.half;

import android.app.Dialog;
import android.view.WindowManager;

import com.lanvelor.chat.ui.lib.dialog.FNDialog;

class HomePageBackCallback implements FNDialog.OnBackPressedCallback
{
	final FNSocialUI owner;
	
	HomePageBackCallback(FNSocialUI owner) {
		this.owner = owner;
	}

	@Override
	public void onBackPressed() {
		// Assumes showHomePage already created mHomePageDialog.
		owner.mHomePageDialog.dismiss();
	}
	
	@Override
	public void onWindowFocusChanged(Dialog dialog, boolean hasFocus) {
		if (hasFocus) {
			WindowManager.LayoutParams wlp = dialog.getWindow().getAttributes();  
			int widthPixels = dialog.getContext().getResources().getDisplayMetrics().widthPixels;
			int heightPixels = dialog.getContext().getResources().getDisplayMetrics().heightPixels;

			// Width always gets the larger dimension and height the smaller. For example,
			// 1080x1920 becomes width 1920 and height 1080.
			if (widthPixels>heightPixels){
				wlp.width = widthPixels;
				wlp.height = heightPixels;
			}else{
				wlp.width = heightPixels;
				wlp.height = widthPixels;
			}
			dialog.getWindow().setAttributes(wlp);
		}
	}

}
