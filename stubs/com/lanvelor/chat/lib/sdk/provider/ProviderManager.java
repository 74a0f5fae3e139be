/*
 * Stand-in for the maker's chat SDK (com.lanvelor.chat.lib.sdk), which cannot be had here:
 * the providers of the phone's data. Here the phone is a device stand-in: its position
 * (LocationProvider) and address list (LocationListProvider) come from the chat server's data
 * file; a provider whose data the file does not give is null.
 */
package com.lanvelor.chat.lib.sdk.provider;

import com.lanvelor.chat.lib.sdk.ChatServer;
import com.lanvelor.chat.lib.sdk.provider.location.LocationListProvider;
import com.lanvelor.chat.lib.sdk.provider.location.LocationProvider;

public class ProviderManager {

	public static <T> T get(Class<T> provider) {
		if (provider == LocationProvider.class && ChatServer.get().phonePosition() != null) {
			return provider.cast(new LocationProvider());
		}
		if (provider == LocationListProvider.class && ChatServer.get().phoneAddresses() != null) {
			return provider.cast(new LocationListProvider());
		}
		return null;
	}
}
