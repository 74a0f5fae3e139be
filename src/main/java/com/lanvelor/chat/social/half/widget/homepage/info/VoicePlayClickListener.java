/*
 * Plays the voice signature on tap. It needs a presenter, loaded user info and a non-null vcode;
 * otherwise it returns silently. It passes the vcode to the presenter and records a stat.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

import android.view.View;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.stat.StatUtil;

class VoicePlayClickListener implements View.OnClickListener {
	final HomePageInfoView pageView;

	VoicePlayClickListener(HomePageInfoView pageView) {
		this.pageView = pageView;
	}

	@Override
	public void onClick(View v) {

		if (pageView.presenter != null) {
			UserInfo userInfo = pageView.presenter.getUserInfo();

			if (userInfo == null || userInfo.vcode == null)
				return;

			pageView.presenter.playVoiceSign(userInfo.vcode);


			StatUtil.recordStat(StatUtil.appendState("", pageView.userId), "");
		}
	}
}
