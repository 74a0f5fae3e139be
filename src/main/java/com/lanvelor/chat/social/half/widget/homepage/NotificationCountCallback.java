/*
 * Handles the notification-count reply. On success it saves the reply count to shared preferences,
 * sets the static unread flag from that count and sets the unread tab badge from the leave count.
 * Otherwise it shows the returned description as a toast.
 */
package com.lanvelor.chat.social.half.widget.homepage;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.lib.sdk.messageboard.entity.MessageBoardNotificationCount;
import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.social.half.common.utils.SharedPreferencesHelper;
import com.lanvelor.chat.social.half.widget.homepage.message.unread.UnreadMessageState;
import com.lanvelor.chat.ui.lib.util.FNLog;

class NotificationCountCallback implements FNCallback<MessageBoardNotificationCount> {
	final HomePageNotifier notifier;

	NotificationCountCallback(HomePageNotifier notifier) {
		this.notifier = notifier;
	}

	public void onNotificationCount(int result, String desc, MessageBoardNotificationCount notificationCount) {
		// Only result code 1 counts as success. For example, replyCount 3 with leaveCount 0 stores
		// 3, sets hasUnread to true and passes false to the badge setter.
		if (result == 1) {
			new SharedPreferencesHelper(this.notifier.context, "FN_SDK_CHAT_SP").put("msg_board_notification_num", notificationCount.replyCount);
			UnreadMessageState.hasUnread = notificationCount.replyCount > 0;
			this.notifier.homePageView.setUnreadMsgTabNotificaiton(notificationCount.leaveCount > 0);
		} else {
			FNLog.toastCover(this.notifier.context, desc);
		}
	}

	@Override
	public void callback(int result, String desc, MessageBoardNotificationCount data) {
		onNotificationCount(result, desc, data);
	}
}
