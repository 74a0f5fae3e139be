package com.lanvelor.chat.social.half.widget.homepage.photo;

import com.lanvelor.chat.lib.sdk.photo.entity.PhotoInfo;

/**
 * Actions reported by the photo detail. onSelectAt receives a position already shifted down by
 * one.
 */
public interface PhotoActionListener {

	public void onSelect(PhotoInfo info);
	public void onSelectAt(PhotoInfo info, int position);
	public void onPreview(PhotoInfo info);
	public void onRemove(PhotoInfo info);
	/**
	 * The viewer reports the photo (another user's).
	 */
	public void onReportPhoto(PhotoInfo info);
	/**
	 * The photo is to be shown over the whole screen.
	 */
	public void onViewPhoto(PhotoInfo info);
}
