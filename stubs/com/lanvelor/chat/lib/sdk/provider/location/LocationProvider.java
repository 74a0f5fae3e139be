/*
 * Stand-in for the maker's chat SDK (com.lanvelor.chat.lib.sdk), which cannot be had here:
 * the phone's position. A device stand-in: the position comes from the chat server's data file
 * ("device" latitude and longitude), delivered at once.
 */
package com.lanvelor.chat.lib.sdk.provider.location;

import com.lanvelor.chat.lib.sdk.ChatServer;
import com.lanvelor.chat.lib.sdk.provider.ValSetter;

public class LocationProvider {

	public void onGetGeoVal(ValSetter<GeoVal> setter) {
		setter.set(ChatServer.get().phonePosition());
	}
}
