package com.lanvelor.chat.social.half.widget.homepage.info;

import android.view.View;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;

/**
 * 关注按钮：已关注则取消关注，否则加关注
 */
class FollowButtonClickListener implements View.OnClickListener {
	final HomePageInfoView pageView;

	FollowButtonClickListener(HomePageInfoView pageView) {
		this.pageView = pageView;
	}

	@Override
	public void onClick(View v) {
		if (pageView.presenter != null) {
			UserInfo userInfo = pageView.presenter.getUserInfo();
			if (userInfo == null)
				return;

			if (userInfo.isFollowed) {
				pageView.presenter.unfollow();
			} else {
				pageView.presenter.follow();
			}
		}
	}
}
