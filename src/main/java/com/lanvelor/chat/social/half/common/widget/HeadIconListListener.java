/*
 * Callbacks from UserHeadUpdateList for clicks on approved photos and on the add tile.
 */
package com.lanvelor.chat.social.half.common.widget;

import com.lanvelor.chat.lib.sdk.photo.entity.PhotoInfo;

public interface HeadIconListListener {

	public void onPhotoClick(PhotoInfo photoInfo);
	public void onAddClick();
}
