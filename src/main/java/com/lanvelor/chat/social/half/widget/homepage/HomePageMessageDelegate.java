package com.lanvelor.chat.social.half.widget.homepage;

import android.content.Context;

/**
 * The home page's message-board notifications: each refresh asks a HomePageNotifier for the
 * unread counts of the user's own board, which stores the count of unread replies for the board
 * and shows the unread dot of the "留言" tab while others' messages are unread.
 */
public class HomePageMessageDelegate implements HomePagePresenter {
	private HomePageContract view;

	public HomePageMessageDelegate(HomePageContract view) {
		this.view = view;
	}

	/**
	 * Does nothing on another user's home page.
	 */
	@Override
	public void refresh(Context context, String uid) {
		new HomePageNotifier(context, uid, view).fetchNotificationCount();
	}
}
