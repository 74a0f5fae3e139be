/*
 * Stand-in for the maker's chat SDK (com.lanvelor.chat.lib.sdk), which cannot be had here:
 * the answer of every SDK request. code 1 is success; -1 is a failure, told by msg, data null.
 */
package com.lanvelor.chat.lib.sdk;

public interface FNCallback<T> {

	void callback(int code, String msg, T data);
}
