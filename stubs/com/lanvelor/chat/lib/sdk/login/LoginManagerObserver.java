/*
 * Stand-in for the maker's chat SDK (com.lanvelor.chat.lib.sdk), which cannot be had here:
 * (un)registers observers of user changes (login.entity.UserChange), which the stand-in server
 * pushes after each request that changed a user.
 */
package com.lanvelor.chat.lib.sdk.login;

import com.lanvelor.chat.lib.sdk.ChatServer;
import com.lanvelor.chat.lib.sdk.FNObserver;
import com.lanvelor.chat.lib.sdk.login.entity.UserChange;

public class LoginManagerObserver {

	/** register true adds the observer, false removes it. */
	public void observeUserChange(FNObserver<UserChange> observer, boolean register) {
		ChatServer.observe(observer, register);
	}
}
