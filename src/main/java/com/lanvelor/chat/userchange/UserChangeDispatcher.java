/*
 * Fans out login user-change events to registered listeners. The constructor wraps this in a
 * UserChangeObserver and registers it with LoginManagerObserver. destroy clears listeners and
 * unregisters, and registerObserver can attach it again.
 */
package com.lanvelor.chat.userchange;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.FNObserver;
import com.lanvelor.chat.lib.sdk.login.LoginManagerObserver;
import com.lanvelor.chat.lib.sdk.login.entity.UserChange;

import java.util.ArrayList;
import java.util.List;

public class UserChangeDispatcher 
{
	private List<UserChangeListener> listeners = new ArrayList<UserChangeListener>();
	
	private FNObserver<UserChange> userChangeObserver;
	
	UserChangeDispatcher() {
		userChangeObserver = new UserChangeObserver(this);
		registerObserver();
	}
	
	public static UserChangeDispatcher getInstance() {
		return DispatcherHolder.instance;
	}
	
	/**
	 * Duplicates are kept, so a listener added twice is called twice.
	 */
	public void addListener(UserChangeListener l) {
		listeners.add(l);
	}
	
	/**
	 * Null entries are skipped; listeners are called in the order they were added.
	 */
	public void dispatchUserChange(UserChange uc) {
		for (int i = 0; i < listeners.size(); i++) {
			UserChangeListener l = listeners.get(i);
			if (l != null) {
				l.onUserChange(uc);
			}
		}
	}
	
	public void registerObserver() {
		FNChat.get(LoginManagerObserver.class).observeUserChange(userChangeObserver, true);
	}
	
	/**
	 * Removes only the first matching entry.
	 */
	public void removeListener(UserChangeListener l) {
		listeners.remove(l);
	}
	
	/**
	 * The instance survives this call, so later events need registerObserver to be called again.
	 */
	public void destroy() {
		listeners.clear();
		
		FNChat.get(LoginManagerObserver.class).observeUserChange(userChangeObserver, false);
	}
	
}
