/*
 * Opens the detail's menu dialog anchored at its setting button, and does nothing while no dialog
 * exists.
 */
package com.lanvelor.chat.social.half.widget.homepage.photo;

import android.view.View;

class SettingClickListener implements View.OnClickListener {

	final PhotoDetail detail;
	
	SettingClickListener(PhotoDetail detail) {
		this.detail = detail;
	}
	@Override
	public void onClick(View v) {
		if(detail.menuDialog!=null) {
			detail.menuDialog.show(detail.settingButton);
		}
	}

	
	
}
