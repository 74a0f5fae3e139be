/*
 * Handles the keyboard Done action in the signature editor. It hides the keyboard, reads the text
 * trimmed and with newlines removed, and runs the illegal-text check. Illegal text shows a toast;
 * otherwise non-empty text is recorded as a stat and sent to the presenter.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lanvelor.chat.lib.sdk.util.MsgFilterUtil;
import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.social.half.common.util.ToastHelper;
import com.lanvelor.chat.social.half.stat.StatUtil;

class SignatureEditorActionListener implements TextView.OnEditorActionListener {
	final HomePageInfoView pageView;

	SignatureEditorActionListener(HomePageInfoView pageView) {
		this.pageView = pageView;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Only Done is consumed, returning true; other actions return false so the editor keeps
		// its default handling.
		if (actionId == EditorInfo.IME_ACTION_DONE) {
			pageView.topPart.hideKeyboard();
			// Trimming comes before newline removal, so "a\nb" becomes "ab" and " \n " becomes
			// empty.
			String content = pageView.topPart.getSignEdit().getText().toString().trim().replace("\n", "");

			boolean isFilter = false;
			try {
				isFilter = MsgFilterUtil.hasIllegalText(content);
			} catch (Throwable throwable) {
				throwable.printStackTrace();
			}

			if (isFilter) {
				ToastHelper.show(pageView.getContext(), pageView.getContext().getResources().getString(R.string.has_forbidden));
			} else if (pageView.presenter != null && content.trim().length() > 0) {

				StatUtil.recordStat(StatUtil.appendState("", pageView.userId), "");

				pageView.presenter.updateSignature(content);
			}

			return true;
		}

		return false;
	}
}
