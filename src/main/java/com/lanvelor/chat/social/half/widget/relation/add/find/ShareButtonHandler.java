/*
 * Handles the share button on the find-friend page. It opens the share bar dialog if the config
 * allows it, then reports the click, together with the current user's info, to the UI listener
 * when one is registered.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.social.half.FNChatSocial;
import com.lanvelor.chat.social.half.widget.relation.add.find.bar.QRcodeShowListener;
import com.lanvelor.chat.social.half.widget.relation.add.find.bar.ShareBarDialog;
import com.lanvelor.chat.ui.lib.UIConfig;

class ShareButtonHandler implements QRcodeShowListener {
	final FindFriendView view;

	ShareButtonHandler(final FindFriendView view) {
		this.view = view;
	}

	@Override
	public void onShareClick() {
		if (UIConfig.getConfig("social_show_share_bar_when_click_share_to", true)) {
			new ShareBarDialog(view.getContext()).show();
		}
		// The event is reported whether or not the dialog was shown.
		if (FNChatSocial.getInstance().getUIListener() != null) {
			FNChatSocial.getInstance().getUIListener().onEvent("social_find_friend_page_click_share_to", FNChat.getUserInfo());
		}
	}
}
