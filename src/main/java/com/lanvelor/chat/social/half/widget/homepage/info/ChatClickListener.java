/*
 * Handles taps on the chat button: if the page has a presenter, it records a stat tagged with the
 * page's user id and then has the presenter start a chat.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

import android.view.View;

import com.lanvelor.chat.social.half.stat.StatUtil;

class ChatClickListener implements View.OnClickListener {
	final HomePageInfoView pageView;

	ChatClickListener(HomePageInfoView pageView) {
		this.pageView = pageView;
	}

	@Override
	public void onClick(View v) {
		if (pageView.presenter != null) {

			StatUtil.recordStat(StatUtil.appendState("", pageView.userId), "");

			pageView.presenter.startChat();
		}
	}
}
