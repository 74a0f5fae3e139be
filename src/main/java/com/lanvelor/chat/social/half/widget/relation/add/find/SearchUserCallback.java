/*
 * Receives the result of a shake user search and updates the helper's shake view. On success the
 * first user found is shown. On an empty list or a failure, the user gets a toast and the view
 * returns to its start state.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find;

import com.lanvelor.chat.lib.sdk.FNCallbackSimple;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.ui.lib.util.FNLog;

import java.util.List;

class SearchUserCallback extends FNCallbackSimple<List<UserInfo>> {
	final FindFriendHelper owner;

	SearchUserCallback(final FindFriendHelper owner) {
		this.owner = owner;
	}

	public void showSearchResult(List<UserInfo> list) {
		// Results that arrive after the shake dialog was cancelled are dropped, because cancelling
		// sets shakeView to null.
		if (owner.shakeView != null) {
			// Only the first user is shown; for example, with three results the view displays
			// list.get(0).
			if (list.size() > 0) {
				owner.shakeView.setUserData(list.get(0));
			} else {
				FNLog.toastCover(owner.context, "没有搜索到用户，再摇一摇呗！");
				owner.shakeView.setStartView();
			}
		}
	}

	@Override
	public void onFail(int code, String message) {
		FNLog.toastCover(owner.context, "请求失败, code: " + code + ", msg: " + message);
		// the shake dialog may have been cancelled while the request was running
		if (owner.shakeView != null) {
			owner.shakeView.setStartView();
		}
	}

	@Override
	public void onSucc(List<UserInfo> data) {
		showSearchResult(data);
	}
}
