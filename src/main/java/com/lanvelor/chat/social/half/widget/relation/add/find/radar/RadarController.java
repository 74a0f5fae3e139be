/*
 * Drives the radar page. loadUsers obtains a location, or falls back to 0,0. fetchUsers then
 * requests nearby users, and its callback adds them to the RadarView. The click handlers turn head
 * and follow taps into events, a homepage jump, a friend application or a follow request. context
 * must be set through setContext before any toast or homepage call; RadarView does this in its
 * init.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find.radar;

import android.content.Context;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.login.LoginManager;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.lib.sdk.provider.ProviderManager;
import com.lanvelor.chat.lib.sdk.provider.location.LocationProvider;
import com.lanvelor.chat.lib.sdk.relation.RelationManager;
import com.lanvelor.chat.lib.sdk.relation.entity.RelationType;
import com.lanvelor.chat.social.half.FNChatSocial;
import com.lanvelor.chat.social.half.SocialUIListener;
import com.lanvelor.chat.social.half.common.utils.SocialUtils;
import com.lanvelor.chat.ui.lib.UIConfig;
import com.lanvelor.chat.ui.lib.util.FNLog;

public class RadarController {
	RadarView radarView;
	Context context;

	public RadarController(RadarView radarView) {
		this.radarView = radarView;
	}

	void fetchUsers(double latitude, double longitude){
		LoginManager loginManager = FNChat.get(LoginManager.class);
		loginManager.fetchRadarUserList(latitude, longitude).setCallback(new RadarUserListCallback(this));
	}
	
	public void loadUsers() {

		// With no location provider registered, the request goes out at latitude 0 and longitude
		// 0; otherwise the provider answers asynchronously through RadarLocationSetter.
		if (ProviderManager.get(LocationProvider.class) == null) {
			fetchUsers(0, 0);
		}else{
			ProviderManager.get(LocationProvider.class).onGetGeoVal(new RadarLocationSetter(this));
		}
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public void onUserHeadClick(UserInfo user) {
		// 头像点击事件回调
		SocialUIListener eventListener = FNChatSocial.getInstance().getUIListener();
		if (eventListener != null) {
			eventListener.onEvent("social_click_user_head_radar", user);
		}
		
		// 游戏设置跳转到社交主页
		if ("true".equals(UIConfig.getConfig("social_show_homepage_when_click_user_head"))
				&& user != null && user.uuid != null && user.uuid.trim().length() > 0) {
			// Reached only when the config is exactly "true" and the uuid is non-blank after
			// trimming; a uuid of "  ", for example, is rejected.
			FNChatSocial.getInstance().showHomePage(context, user.uuid);
		}
	}

	public void onFollowClick(RadarUserView userView, UserInfo user) {
		// A null user, a null uuid or a whitespace-only uuid stops here with a log line and a
		// toast, so no event or request is sent.
		if (user == null || user.uuid == null || user.uuid.trim().length() <= 0) {
			FNLog.e("要关注的uid为空");
			FNLog.toastCover(context, "要关注的uid为空");
		} else {
			// 关注点击事件回调
			if (FNChatSocial.getInstance().getUIListener() != null) {
				FNChatSocial.getInstance().getUIListener().onEvent("social_click_follow_radar", user);
			}
			
			// This path reads the flag through the boolean overload with false passed, whereas
			// AddFriendWaysBar compares the string value to "true".
			boolean useFriendReplaceFollow = UIConfig.getConfig("social_use_friend_replace_follow", false);
			if(useFriendReplaceFollow) {
				// 以好友申请代替关注，只在本地标记申请状态并刷新界面
				user.put("friend_applying", "true");
				SocialUtils.applyFriend(user);
				userView.setUser(user);
			} else {
				RelationManager relationManager = FNChat.get(RelationManager.class);
				// The callback keeps both the user and its view, so the result updates the same
				// tile that was tapped.
				relationManager.updateRelation(user.uuid, RelationType.FOLLOW).setCallback(new FollowCallback(this, user, userView));
			}
		}
	}
}
