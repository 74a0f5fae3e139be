package com.lanvelor.chat.userchange;

import com.lanvelor.chat.lib.sdk.login.entity.UserChange;

/**
 * 当前登录用户的信息变更监听
 */
public interface UserChangeListener {
	/**
	 * 通知用户信息变更
	 */
	public void onUserChange(UserChange change);
}
