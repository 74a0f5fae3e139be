/*
 * Stand-in for the maker's chat SDK (com.lanvelor.chat.lib.sdk), which cannot be had here:
 * a position in degrees.
 */
package com.lanvelor.chat.lib.sdk.provider.location;

public class GeoVal {

	public double latitude;
	public double longitude;
}
