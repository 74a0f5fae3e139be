/*
 * Fills the find-friend page after a keyword search. With code 1 and a non-empty list it hides the
 * status text and shows the list. An empty or null list, or any other code, only changes the
 * status text that searchUser made visible.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;

import java.util.List;

class SearchResultCallback implements FNCallback<List<UserInfo>> {

	final FindFriendHelper helper;

	SearchResultCallback(FindFriendHelper findFriendHelper) {
		helper = findFriendHelper;
	}

	@Override
	public void callback(int resultcode, String errorMsg,
			List<UserInfo> list) {
		if (resultcode == 1) {
			if (list != null && list.size() != 0) {
				helper.findFriendView.setStatusVisible(false);
				helper.findFriendView.setUsers(list);
				helper.findFriendView.setListVisible(true);
			} else {
				helper.findFriendView.setStatusPageText("没有匹配到用户！");
			}
		} else {
			helper.findFriendView.setStatusPageText(errorMsg);
		}
	}
}
