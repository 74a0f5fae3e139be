/*
 * Result handler for the radar user fetch. On success it passes a non-empty list to the
 * controller's RadarView; on failure it shows a toast with the code and message, using the
 * controller's context.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find.radar;

import com.lanvelor.chat.lib.sdk.FNCallbackSimple;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.ui.lib.util.FNLog;

import java.util.List;

class RadarUserListCallback extends FNCallbackSimple<List<UserInfo>>{

	final RadarController controller;

	RadarUserListCallback(RadarController controller) {
		this.controller = controller;
	}

	public void handleUsers(List<UserInfo> users) {
		// A null or empty list adds nothing and leaves the radar unchanged.
		if(users != null && users.size() > 0){
			controller.radarView.addUsers(users);
		}
	}

	@Override
	public void onFail(int code, String msg) {
		FNLog.toastCover(controller.context, "请求失败, code: " + code + ", msg: " + msg);
	}

	@Override
	public void onSucc(List<UserInfo> users) {
		handleUsers(users);
	}

}
