package com.lanvelor.chat.userchange;

import com.lanvelor.chat.lib.sdk.FNObserver;
import com.lanvelor.chat.lib.sdk.login.entity.UserChange;

class UserChangeObserver implements FNObserver<UserChange>
{
	final UserChangeDispatcher dispatcher;
	
	UserChangeObserver(UserChangeDispatcher d) {
		dispatcher = d;
	}

	public void onUserChange(UserChange userChange) {
		dispatcher.dispatchUserChange(userChange);
	}

	@Override
	public void onEvent(Object obj) {
		onUserChange((UserChange)obj);
	}
	
}
