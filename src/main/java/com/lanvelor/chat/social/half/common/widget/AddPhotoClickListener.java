/*
 * Forwards clicks on the list's add tile to its listener's onAddClick, and does nothing while no
 * listener is set.
 */
package com.lanvelor.chat.social.half.common.widget;

import android.view.View;

class AddPhotoClickListener implements View.OnClickListener {
	private final UserHeadUpdateList list;

	AddPhotoClickListener(UserHeadUpdateList list) {
		this.list = list;
	}

	@Override
	public void onClick(View v) {
		if (list.listener != null) {
			list.listener.onAddClick();
		}
	}
}
