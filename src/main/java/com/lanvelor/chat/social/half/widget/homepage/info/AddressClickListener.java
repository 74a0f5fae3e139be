package com.lanvelor.chat.social.half.widget.homepage.info;

import android.view.View;

/**
 * 点击地址：自己的主页上打开地区选择
 */
class AddressClickListener implements View.OnClickListener {
	final HomePageInfoView pageView;

	AddressClickListener(HomePageInfoView pageView) {
		this.pageView = pageView;
	}

	@Override
	public void onClick(View v) {
		if (pageView.presenter != null) {
			pageView.presenter.showAddressPicker();
		}
	}
}
