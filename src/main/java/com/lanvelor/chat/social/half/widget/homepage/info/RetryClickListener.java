/*
 * Retry for the empty and error views: it reloads the page through the presenter when one exists.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
	final HomePageInfoView pageView;

	RetryClickListener(HomePageInfoView pageView) {
		this.pageView = pageView;
	}

	@Override
	public void onClick(View v) {
		if (pageView.presenter != null) {
			pageView.presenter.refresh();
		}
	}
}
