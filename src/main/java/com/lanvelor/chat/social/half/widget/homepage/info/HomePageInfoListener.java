/*
 * Notices for the page's owner; the info view calls onNickLoaded only when it shows another user's
 * profile, never one's own.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

import com.lanvelor.chat.lib.sdk.photo.entity.PhotoInfo;

public interface HomePageInfoListener {

	public void onPhotoSelected(PhotoInfo photoInfo);

	public void onNickLoaded(String nick);

}
