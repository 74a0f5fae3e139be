/*
 * Stand-in for the maker's chat SDK (com.lanvelor.chat.lib.sdk), which cannot be had here:
 * the regions a user may give as address. A device stand-in: the list comes from the chat
 * server's data file ("device" addresses), delivered at once.
 */
package com.lanvelor.chat.lib.sdk.provider.location;

import com.lanvelor.chat.lib.sdk.ChatServer;
import com.lanvelor.chat.lib.sdk.provider.ValSetter;

import java.util.List;

public class LocationListProvider {

	public void onGetAddrVal(ValSetter<List<AddrVal>> setter) {
		setter.set(ChatServer.get().phoneAddresses());
	}
}
