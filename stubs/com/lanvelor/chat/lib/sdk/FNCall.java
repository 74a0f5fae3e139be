/*
 * Stand-in for the maker's chat SDK (com.lanvelor.chat.lib.sdk), which cannot be had here:
 * what every manager request returns. The stand-in server has already computed the answer, and
 * setCallback hands it over at once, on the calling thread. Pushes the request caused (user
 * changes to observers) follow the answer.
 */
package com.lanvelor.chat.lib.sdk;

import java.util.ArrayList;
import java.util.List;

public class FNCall<T> {

	final int code;
	final String msg;
	final T data;
	private List<Runnable> after = new ArrayList<>();

	FNCall(int code, String msg, T data) {
		this.code = code;
		this.msg = msg;
		this.data = data;
	}

	void then(Runnable action) {
		after.add(action);
	}

	public void setCallback(FNCallback<T> callback) {
		List<Runnable> actions = after;
		after = new ArrayList<>();
		if (callback != null) {
			callback.callback(code, msg, data);
		}
		for (Runnable action : actions) {
			action.run();
		}
	}
}
