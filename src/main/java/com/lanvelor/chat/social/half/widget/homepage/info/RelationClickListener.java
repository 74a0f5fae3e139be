/*
 * Opens the relation page from the fans and follow strip. It needs both a presenter and loaded
 * user info, records a stat tagged by whether the page is one's own, and passes the follow, fans
 * and black counts with the user's uuid.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

import android.view.View;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.FNSocialUI;
import com.lanvelor.chat.social.half.stat.StatUtil;

class RelationClickListener implements View.OnClickListener {
	final HomePageInfoView pageView;

	RelationClickListener(HomePageInfoView pageView) {
		this.pageView = pageView;
	}

	@Override
	public void onClick(View v) {
		if (pageView.presenter != null) {
			UserInfo userInfo = pageView.presenter.getUserInfo();
			if (userInfo != null) {
				StatUtil.recordStat(StatUtil.appendSuffix("", pageView.presenter.isSelf()), "");
				FNSocialUI.getInstance().showRelationPage(pageView.getContext(), userInfo.followNum, userInfo.fansNum, userInfo.blackNum, userInfo.uuid);
			}
		}
	}
}
