/*
 * Reports clicks on approved photos to the list's listener; any other status, or no listener at
 * all, shows a toast saying the photo is not yet approved.
 */
package com.lanvelor.chat.social.half.common.widget;

import android.view.View;

import com.lanvelor.chat.lib.sdk.photo.entity.PhotoInfo;
import com.lanvelor.chat.lib.sdk.photo.entity.PhotoStatus;
import com.lanvelor.chat.social.half.common.util.ToastHelper;

class PhotoClickListener implements View.OnClickListener {
	final UserHeadUpdateList list;
	private final PhotoInfo photoInfo;

	PhotoClickListener(UserHeadUpdateList list, PhotoInfo photoInfo) {
		this.list = list;
		this.photoInfo = photoInfo;
	}

	@Override
	public void onClick(View v) {

		if (list.listener != null && photoInfo.status == PhotoStatus.CHECK_SUCC) {
			list.listener.onPhotoClick(photoInfo);
		} else {
			ToastHelper.show(list.getContext(), "图片尚未审核通过");
		}
	}
}
