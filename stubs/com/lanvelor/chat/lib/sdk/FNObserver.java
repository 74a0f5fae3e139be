/*
 * Stand-in for the maker's chat SDK (com.lanvelor.chat.lib.sdk), which cannot be had here:
 * an observer of pushed events (such as login.entity.UserChange). The event comes as an Object,
 * as its one implementation takes it.
 */
package com.lanvelor.chat.lib.sdk;

public interface FNObserver<T> {

	void onEvent(Object event);
}
