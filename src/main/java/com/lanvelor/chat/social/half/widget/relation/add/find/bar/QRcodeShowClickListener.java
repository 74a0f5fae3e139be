/*
 * Forwards any click on the share layout to onShareClick, skipped while the bar has no listener.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find.bar;

import android.view.View;

class QRcodeShowClickListener implements View.OnClickListener {
	final QRcodeShowBar bar;

	QRcodeShowClickListener(QRcodeShowBar bar) {
		this.bar = bar;
	}

	@Override
	public void onClick(View v) {
		if (bar.viewListener != null) {
			bar.viewListener.onShareClick();
		}
	}

}
