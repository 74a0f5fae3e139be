/*
 * Stand-in for the maker's chat SDK (com.lanvelor.chat.lib.sdk), which cannot be had here:
 * pushed to the LoginManagerObserver observers when a user changed (a relation, a like, a remark,
 * a profile edit): the user as the logged-in user now sees it.
 */
package com.lanvelor.chat.lib.sdk.login.entity;

public class UserChange {

	public UserInfo userInfo;

	public UserChange(UserInfo userInfo) {
		this.userInfo = userInfo;
	}
}
