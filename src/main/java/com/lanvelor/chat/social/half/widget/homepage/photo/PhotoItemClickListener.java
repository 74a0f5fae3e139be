/*
 * Handles a tap on a photo row: it maps the row to a photo index, skipping the add tile when
 * present, and on a new selection tells the listener, stores the index and redraws the strip.
 */
package com.lanvelor.chat.social.half.widget.homepage.photo;

import android.view.View;

import com.lanvelor.chat.lib.sdk.photo.entity.PhotoInfo;

class PhotoItemClickListener implements View.OnClickListener {

	final PhotoListAdapter owner;
	
	private final int index;
	
	PhotoItemClickListener(PhotoListAdapter owner, int index) {
		this.owner = owner;
		this.index = index;
	}
	@Override
	public void onClick(View v) {
		int psPosition = index;
		if(owner.list.noMore) {
			psPosition = index - 1;
		}
		// Tapping the row that is already selected does nothing, so the listener hears nothing.
		if(owner.list.selectedIndex!=psPosition) {
			if(owner.list.listener!=null) {
				// The listener is told before selectedIndex changes, using the same 1-based number
				// as getView.
				owner.list.listener.onItemSelected(owner.list.noMore ? index : index + 1,owner.list.photos.size(), (PhotoInfo) owner.getItem(index));
			}
			
			owner.list.selectedIndex = owner.list.noMore ? index - 1 : index;
			owner.notifyDataSetChanged();
		}
	}
	
	
}
