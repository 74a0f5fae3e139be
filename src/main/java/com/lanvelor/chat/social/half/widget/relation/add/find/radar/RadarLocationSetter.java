/*
 * Receives the location provider's answer for RadarController.loadUsers and starts the user fetch.
 * set simply delegates to onLocation, and a null GeoVal falls back to coordinates 0,0.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find.radar;

import com.lanvelor.chat.lib.sdk.provider.ValSetter;
import com.lanvelor.chat.lib.sdk.provider.location.GeoVal;

class RadarLocationSetter implements ValSetter<GeoVal> {

	final RadarController controller;

	RadarLocationSetter(RadarController controller) {
		this.controller = controller;
	}

	@Override
	public void set(GeoVal geoVal) {
		onLocation(geoVal);
	}
	
	public void onLocation(GeoVal geoVal) {
		if(geoVal != null){
			controller.fetchUsers(geoVal.latitude, geoVal.longitude);
		}else{
			controller.fetchUsers(0, 0);
		}
	}

}
