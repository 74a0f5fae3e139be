/*
 * Adapter that turns each event from the login observer into a dispatch on the owning dispatcher.
 */
package com.lanvelor.chat.userchange;

import com.lanvelor.chat.lib.sdk.FNObserver;
import com.lanvelor.chat.lib.sdk.login.entity.UserChange;

class UserChangeObserver implements FNObserver<UserChange>
{
	final UserChangeDispatcher dispatcher;
	
	UserChangeObserver(UserChangeDispatcher dispatcher) {
		this.dispatcher = dispatcher;
	}

	public void onUserChange(UserChange userChange) {
		dispatcher.dispatchUserChange(userChange);
	}

	@Override
	public void onEvent(Object event) {
		// The cast throws for any event that is not a UserChange, while null passes through.
		onUserChange((UserChange)event);
	}
	
}
