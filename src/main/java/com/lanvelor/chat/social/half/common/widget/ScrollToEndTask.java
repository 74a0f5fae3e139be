/*
 * Scrolls the head list fully right so that the item just appended by addPhoto comes into view.
 */
package com.lanvelor.chat.social.half.common.widget;

import android.widget.HorizontalScrollView;

class ScrollToEndTask implements Runnable {
	private final UserHeadUpdateList list;

	ScrollToEndTask(UserHeadUpdateList list) {
		this.list = list;
	}

	@Override
	public void run() {
		list.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
	}
}
