/*
 * Stand-in for the maker's chat SDK (com.lanvelor.chat.lib.sdk), which cannot be had here:
 * an FNCallback split into a success branch (code 1) and a failure branch (any other code).
 */
package com.lanvelor.chat.lib.sdk;

public abstract class FNCallbackSimple<T> implements FNCallback<T> {

	public FNCallbackSimple() {
	}

	@Override
	public void callback(int code, String msg, T data) {
		if (code == 1) {
			onSucc(data);
		} else {
			onFail(code, msg);
		}
	}

	public abstract void onSucc(T data);

	public abstract void onFail(int code, String msg);
}
