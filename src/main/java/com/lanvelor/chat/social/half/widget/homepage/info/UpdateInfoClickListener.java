/*
 * Handles taps on the edit-info button: if the page has a presenter, it opens the basic edit
 * dialog and then records a stat tagged with the user id.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

import android.view.View;

import com.lanvelor.chat.social.half.stat.StatUtil;

class UpdateInfoClickListener implements View.OnClickListener {
	final HomePageInfoView pageView;

	UpdateInfoClickListener(HomePageInfoView pageView) {
		this.pageView = pageView;
	}

	@Override
	public void onClick(View v) {
		if (pageView.presenter != null) {

			pageView.presenter.showBasicEditDialog();


			StatUtil.recordStat(StatUtil.appendState("", pageView.userId), "");
		}
	}
}
