/*
 * Forwards the more popup's unfollow, remark and block choices, with the row's user, to the
 * adapter listener reached through the owning MoreClickListener.
 */
package com.lanvelor.chat.social.half.widget.relation.followed;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;

// 更多菜单弹出的监听
class MorePopupListener implements FollowMoreListener {
	
	final MoreClickListener owner;
	
	private final UserInfo userInfo;

	MorePopupListener(MoreClickListener owner, UserInfo userInfo) {
		this.owner = owner;
		this.userInfo = userInfo;
	}

	@Override
	public void onUnfollow() {// 取消关注
		// The listener is read when the choice is made; if it is null, the call is skipped.
		if (owner.adapter.listener != null) {
			owner.adapter.listener.onUnfollow(userInfo);
		}
	}

	@Override
	public void onRemarkName() {// 备注名称
		if (owner.adapter.listener != null) {
			owner.adapter.listener.onRemarkName(userInfo);
		}
	}

	@Override
	public void onBlack() {// 拉黑
		if (owner.adapter.listener != null) {
			owner.adapter.listener.onBlack(userInfo);
		}
	}
	
}
