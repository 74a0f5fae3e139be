/*
 * Stand-in for the maker's chat SDK (com.lanvelor.chat.lib.sdk), which cannot be had here:
 * users' photo albums. The stand-in server (ChatServer) answers.
 */
package com.lanvelor.chat.lib.sdk.photo;

import com.lanvelor.chat.lib.sdk.ChatServer;
import com.lanvelor.chat.lib.sdk.FNCall;
import com.lanvelor.chat.lib.sdk.photo.entity.PhotoInfo;
import com.lanvelor.chat.lib.sdk.photo.entity.PhotoUploadType;

import java.util.List;

public class PhotoManager {

	public FNCall<List<PhotoInfo>> fetchPhotoList(String userId) {
		return ChatServer.get().fetchPhotoList(userId);
	}

	public FNCall<PhotoInfo> uploadPhoto(String path, PhotoUploadType type) {
		return ChatServer.get().uploadPhoto(path, type);
	}

	public FNCall<Void> deletePhoto(String imgId) {
		return ChatServer.get().deletePhoto(imgId);
	}

	/** up true likes the photo, false takes the like back. */
	public FNCall<Void> upPhoto(String imgId, boolean up) {
		return ChatServer.get().upPhoto(imgId, up);
	}

	/** Counts a view of the photo. */
	public FNCall<Void> accessPhoto(String imgId) {
		return ChatServer.get().accessPhoto(imgId);
	}
}
