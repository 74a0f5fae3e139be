/*
 * callback forwards to onComplete, whose empty body ignores state, message and value, so the
 * caller gets no feedback either way.
 */
package com.lanvelor.chat.social.half.widget.homepage.photo;

import com.lanvelor.chat.lib.sdk.FNCallback;

/**
 * Accepts and discards any result.
 */
class VoidCallback implements FNCallback<Void> {
	
	final PhotoController owner;
	
	VoidCallback(PhotoController owner) {
		this.owner = owner;
	}

	public void onComplete(int state , String msg,Void arg0) {
	}

	@Override
	public void callback(int arg0, String arg1, Void arg2) {
		onComplete(arg0,arg1,arg2);
	}
	
}
