package com.lanvelor.chat.social.half.widget.homepage.photo;

import android.view.View;

class ButtonClickListener implements View.OnClickListener {

	final PhotoDetail detail;
	
	ButtonClickListener(PhotoDetail detail) {
		this.detail = detail;
	}
	@Override
	public void onClick(View v) {
		// Anchors the menu to the settings button; does nothing if no menu is set.
		if(detail.menuDialog!=null) {
			detail.menuDialog.show(detail.settingButton);
		}
	}

	
	
}
