/*
 * Starts a fetch of the message-board notification count only when the stored user id is non-blank
 * and equals the signed-in user's uuid. The result goes to a NotificationCountCallback, which
 * reads this object's context and view fields.
 */
package com.lanvelor.chat.social.half.widget.homepage;

import android.content.Context;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.messageboard.MessageBoardManager;

public class HomePageNotifier {
	Context context;
	HomePageContract homePageView;
	private String userId;

	public HomePageNotifier(Context context, String userId, HomePageContract homePageView) {
		this.context = context;
		this.userId = userId;
		this.homePageView = homePageView;
	}

	public void fetchNotificationCount() {
		// Another user's page never triggers a fetch.
		if (!isSelfPage()) {
			return;
		}
		FNChat.get(MessageBoardManager.class).fetchMessageBoardNotificationCount().setCallback(new NotificationCountCallback(this));
	}

	public boolean isNotEmpty(String str) {
		return (str != null) && (str.trim().length() > 0);
	}

	public boolean isSelfPage() {
		return (isNotEmpty(this.userId)) && (this.userId.equals(FNChat.getUserInfo().uuid));
	}
}
