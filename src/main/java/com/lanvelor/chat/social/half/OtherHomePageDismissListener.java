/*
 * Dismiss listener for the other user's home page; its body is empty, so no hide event or stat is
 * sent.
 */
package com.lanvelor.chat.social.half;

import android.content.DialogInterface;

class OtherHomePageDismissListener implements DialogInterface.OnDismissListener 
{
	final FNSocialUI owner;
	
	OtherHomePageDismissListener(FNSocialUI owner) {
		this.owner = owner;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
	}
}
