/*
 * More button handler: it marks the row selected, records a stat with the logged-in user's uuid,
 * then opens a new FollowMorePopup anchored on the button, whose choices MorePopupListener sends
 * to the adapter listener.
 */
package com.lanvelor.chat.social.half.widget.relation.followed;

import android.view.View;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.stat.StatUtil;
import com.lanvelor.chat.ui.lib.util.quickadapter.FNBaseAdapterHelper;

// 更多菜单
class MoreClickListener implements View.OnClickListener {
	
	final FollowedAdapter adapter;
	private final FNBaseAdapterHelper helper;
	private final UserInfo userInfo;
	
	MoreClickListener(FollowedAdapter adapter, FNBaseAdapterHelper helper, UserInfo userInfo) {
		this.adapter = adapter;
		this.helper = helper;
		this.userInfo = userInfo;
	}

	@Override
	public void onClick(View v) {
		adapter.setSelectedPosition(helper.getPosition());
		
		StatUtil.recordStat(StatUtil.appendState("", adapter.currentUser.uuid), "");
		
		// The old popup is dropped and a new one built on every click, so the popup always carries
		// this row's user.
		adapter.popupMenu = null;
		adapter.popupMenu = new FollowMorePopup(adapter.context);
		adapter.popupMenu.setListener(new MorePopupListener(this, userInfo));
		adapter.popupMenu.toggle(v);
	}

}
