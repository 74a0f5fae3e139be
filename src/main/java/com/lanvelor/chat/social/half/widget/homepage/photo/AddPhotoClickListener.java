/*
 * Forwards a tap on the add tile to the list's onAddPhoto callback, but only when a listener is
 * set.
 */
package com.lanvelor.chat.social.half.widget.homepage.photo;

import android.view.View;

class AddPhotoClickListener implements View.OnClickListener {

	final PhotoListAdapter owner;
	
	AddPhotoClickListener(PhotoListAdapter owner) {
		this.owner = owner;
	}
	@Override
	public void onClick(View v) {
		if(owner.list.listener!=null) {
			owner.list.listener.onAddPhoto();
		}
	}

	
}
