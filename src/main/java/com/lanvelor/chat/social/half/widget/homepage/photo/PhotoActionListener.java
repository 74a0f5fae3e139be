package com.lanvelor.chat.social.half.widget.homepage.photo;

import com.lanvelor.chat.lib.sdk.photo.entity.PhotoInfo;

/**
 * Actions reported by the photo detail. onAppeal receives a position already shifted down by
 * one.
 */
public interface PhotoActionListener {

	public void onDelete(PhotoInfo info);
	public void onAppeal(PhotoInfo info, int position);
	public void onLike(PhotoInfo info);
	public void onUnlike(PhotoInfo info);
	/**
	 * The viewer reports the photo (another user's).
	 */
	public void onReportPhoto(PhotoInfo info);
	/**
	 * The photo is to be shown over the whole screen.
	 */
	public void onViewPhoto(PhotoInfo info);
}
