/*
 * Strip callbacks; onItemSelected gets a 1-based photo number and the photo count as limit.
 */
package com.lanvelor.chat.social.half.widget.homepage.photo;

import com.lanvelor.chat.lib.sdk.photo.entity.PhotoInfo;

public interface PhotoListListener {

	public void onAddPhoto();
	public void onItemSelected(int position, int limit, PhotoInfo info);
}
