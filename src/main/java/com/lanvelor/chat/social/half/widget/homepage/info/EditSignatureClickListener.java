/*
 * Opens inline signature editing, but only on the user's own page: it clears the edit box, fills
 * it with the current signature, focuses it, shows the keyboard and records a stat.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

import android.view.View;

import com.lanvelor.chat.social.half.stat.StatUtil;

class EditSignatureClickListener implements View.OnClickListener {
	final HomePageInfoView pageView;

	EditSignatureClickListener(HomePageInfoView pageView) {
		this.pageView = pageView;
	}

	@Override
	public void onClick(View v) {
		if (pageView.presenter != null && pageView.presenter.isSelf()) {

			// 清空签名的文字
			pageView.topPart.clearSignEdit();

			// 设定原来的签名在编辑框中
			pageView.topPart.setEditPreSignature(pageView.presenter.getUserInfo().desc);

			pageView.topPart.showSignEdit();


			StatUtil.recordStat(StatUtil.appendState("", pageView.userId), "");
		}
	}
}
