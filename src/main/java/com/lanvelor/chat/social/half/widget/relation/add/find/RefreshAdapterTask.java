/*
 * Runnable that makes the view's result adapter redraw its rows after the data changes.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find;

class RefreshAdapterTask implements Runnable {
	final FindFriendView view;

	RefreshAdapterTask(final FindFriendView view) {
		this.view = view;
	}

	@Override
	public void run() {
		view.resultAdapter.notifyDataSetChanged();
	}
}
