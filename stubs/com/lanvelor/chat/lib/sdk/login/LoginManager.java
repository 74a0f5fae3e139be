/*
 * Stand-in for the maker's chat SDK (com.lanvelor.chat.lib.sdk), which cannot be had here:
 * users and profiles (FNChat.get(LoginManager.class)). The stand-in server (ChatServer) answers;
 * see it for what each answer holds.
 */
package com.lanvelor.chat.lib.sdk.login;

import com.lanvelor.chat.lib.sdk.ChatServer;
import com.lanvelor.chat.lib.sdk.FNCall;
import com.lanvelor.chat.lib.sdk.login.entity.SexType;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;

import java.util.List;

public class LoginManager {

	public FNCall<UserInfo> fetchUserInfo(String userId) {
		return ChatServer.get().fetchUserInfo(userId);
	}

	/** The user as the logged-in user sees it now, or null (unknown user, no one logged in). */
	public UserInfo getUserInfo(String uuid) {
		return ChatServer.get().userInfo(uuid);
	}

	public FNCall<Void> updateUserInfo(UserInfo userInfo) {
		return ChatServer.get().updateUserInfo(userInfo);
	}

	public FNCall<Void> updateUserRemark(String uuid, String remark) {
		return ChatServer.get().updateUserRemark(uuid, remark);
	}

	public FNCall<Void> countUserVoicePlay(String userId) {
		return ChatServer.get().countUserVoicePlay(userId);
	}

	public FNCall<List<String>> fetchDefaultAvatarList() {
		return ChatServer.get().fetchDefaultAvatarList();
	}

	public FNCall<List<UserInfo>> fetchNearbyUserList(double latitude, double longitude) {
		return ChatServer.get().fetchNearbyUserList(latitude, longitude);
	}

	public FNCall<List<UserInfo>> fetchRadarUserList(double latitude, double longitude) {
		return ChatServer.get().fetchRadarUserList(latitude, longitude);
	}

	public FNCall<List<UserInfo>> fetchInterestedUserList(double latitude, double longitude, SexType sex, int pageSize) {
		return ChatServer.get().fetchInterestedUserList(latitude, longitude, sex, pageSize);
	}

	public FNCall<List<UserInfo>> fetchSearchUserList(String keyword) {
		return ChatServer.get().fetchSearchUserList(keyword);
	}

	public FNCall<List<UserInfo>> fetchShakeUserList() {
		return ChatServer.get().fetchShakeUserList();
	}
}
