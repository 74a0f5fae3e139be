/*
 * Routes a tap on one of the bar's tiles to the matching listener method by comparing the clicked
 * view by reference, and does nothing while no listener is set.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find.bar;

import android.view.View;

class AddFriendWaysClickListener implements View.OnClickListener{

	final AddFriendWaysBar bar;
	
	AddFriendWaysClickListener(AddFriendWaysBar bar) {
		this.bar = bar;
	}
	
	@Override
	public void onClick(View v) {
		if(bar.viewListener == null) {
			return;
		}
		
		if (v == bar.scanLayout) {
			bar.viewListener.onScanClick();
			
		} else if (v == bar.radarLayout) {
			bar.viewListener.onRadarClick();
			
		} else if (v == bar.shakeLayout) {
			bar.viewListener.onShakeClick();
			
		}
	}

}
