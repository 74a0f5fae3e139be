/*
 * Handles taps on the voice record button: if the page has a presenter, it opens the voice
 * signature dialog and then records a stat tagged with the user id.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

import android.view.View;

import com.lanvelor.chat.social.half.stat.StatUtil;

class VoiceRecordClickListener implements View.OnClickListener {
	final HomePageInfoView pageView;

	VoiceRecordClickListener(HomePageInfoView pageView) {
		this.pageView = pageView;
	}

	@Override
	public void onClick(View v) {
		if (pageView.presenter != null) {
			pageView.presenter.showVoiceSignDialog();


			StatUtil.recordStat(StatUtil.appendState("", pageView.userId), "");
		}
	}
}
