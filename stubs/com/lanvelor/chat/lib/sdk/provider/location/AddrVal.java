/*
 * Stand-in for the maker's chat SDK (com.lanvelor.chat.lib.sdk), which cannot be had here:
 * a region name a user may give as address.
 */
package com.lanvelor.chat.lib.sdk.provider.location;

public class AddrVal {

	public String address;

	public AddrVal() {
	}
}
