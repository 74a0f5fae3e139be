/*
 * Stand-in for the maker's chat SDK (com.lanvelor.chat.lib.sdk), which cannot be had here:
 * takes the value a provider delivers.
 */
package com.lanvelor.chat.lib.sdk.provider;

public interface ValSetter<T> {

	void set(T value);
}
