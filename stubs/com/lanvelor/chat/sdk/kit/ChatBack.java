/*
 * Stand-in for the maker's chat kit (com.lanvelor.chat.sdk.kit), which cannot be had here:
 * the answer of a command, code 1 for success and -1 for failure.
 */
package com.lanvelor.chat.sdk.kit;

public interface ChatBack {

	void onBack(int code, String msg, ChatParam param);
}
