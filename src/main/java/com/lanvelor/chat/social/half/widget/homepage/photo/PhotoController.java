package com.lanvelor.chat.social.half.widget.homepage.photo;

import android.app.Activity;
import android.content.Intent;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.photo.PhotoManager;
import com.lanvelor.chat.lib.sdk.photo.entity.PhotoInfo;
import com.lanvelor.chat.social.half.FNChatSocial;
import com.lanvelor.chat.social.half.SocialUIListener;
import com.lanvelor.chat.ui.lib.util.imagepicker.ImagePicker;

/**
 * Sends PhotoManager requests for one user. Callbacks apply the results to the HomePagePhotoView.
 */
public class PhotoController {

	private String userId;
	
	HomePagePhotoView photoPage;

	/**
	 * Each controller has its own picker, built with the Activity of its page on the first pick.
	 */
	private ImagePicker picker;

	public PhotoController(String userId, HomePagePhotoView photoPage) {
		this.userId = userId;
		this.photoPage = photoPage;
	}

	/**
	 * liked: true点赞；false取消点赞
	 */
	private synchronized void setLiked(final PhotoInfo info, final boolean liked) {
		if (info != null) {
			if (liked) {
				FNChat.get(PhotoManager.class).upPhoto(info.imgId, true).setCallback(new LikeCallback(this, info));
			} else {
				FNChat.get(PhotoManager.class).upPhoto(info.imgId, false).setCallback(new UnlikeCallback(this, info));
			}
		}
	}

	/**
	 * 从本地图库选择图片
	 * 
	 * @param addNew true新增图片；false替换原图
	 * @param replaceIndex 需要替换的图片索引，addNew为false时使用
	 */
	void pickImage(boolean addNew, int replaceIndex) {
		if (picker == null) {
			picker = new ImagePicker((Activity) photoPage.getContext());
		}
		picker.pickImageFromLocal((Activity) photoPage.getContext(), new PickerListener(this, addNew, replaceIndex));
	}

	public void load() {
		// A null userId does nothing: no loading state and no request.
		if (userId != null) {
			photoPage.showLoading();
			// True only on the user's own page. It controls noMore and how an empty result is
			// handled. The settings button shows on every page: it deletes on the user's own page
			// and reports on another's.
			boolean isSelf = userId.equals(FNChat.getUserInfo().uuid);
			photoPage.setDetailSettingVisible(true);
			photoPage.setAddTileShown(isSelf);
			FNChat.get(PhotoManager.class).fetchPhotoList(userId).setCallback(new FetchListCallback(this, isSelf));
		}
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (picker != null) {
			picker.onActivityResult(requestCode, resultCode, data);
		}
	}

	public void deletePhoto(PhotoInfo info) {
		// A null or blank imgId is dropped silently, with no request and no message.
		if (info.imgId != null && info.imgId.trim().length() > 0) {
			FNChat.get(PhotoManager.class).deletePhoto(info.imgId).setCallback(new DeleteCallback(this, info));
		}
	}
	
	public void replacePhoto(PhotoInfo info, int index) {
        // A replace first deletes the old image. The picker opens only after that delete succeeds,
        // in ReplaceCallback.
        if (info.imgId != null && info.imgId.trim().length() > 0) {
            FNChat.get(PhotoManager.class).deletePhoto(info.imgId).setCallback(new ReplaceCallback(this, index));
        }
    }

	public void setUid(String uid) {
        // Setting the user always triggers a reload, even when the id is unchanged.
        this.userId = uid;
        load();
    }

	public void pickNewPhoto() {
		// -1 marks no slot. The index is used only when addNew is false.
		pickImage(true, -1);
	}

	public void onUp(PhotoInfo photoInfo) {
		// Ignored while the like animation runs, so taps during it send no request.
		if (photoInfo.imgId != null && photoInfo.imgId.trim().length() > 0 && !photoPage.isAnimating()) {
			setLiked(photoInfo, true);
		}
	}

	public void recordView(String imgId) {
		FNChat.get(PhotoManager.class).accessPhoto(imgId).setCallback(new VoidCallback(this));
	}

	public void unlikePhoto(PhotoInfo info) {
		if (info.imgId != null && info.imgId.trim().length() > 0 && !photoPage.isAnimating()) {
			setLiked(info, false);
		}
	}

	/**
	 * The SDK sends no reports: the report of the photo goes to the host's UI listener.
	 */
	public void reportPhoto(PhotoInfo info) {
		SocialUIListener listener = FNChatSocial.getInstance().getUIListener();
		if (listener != null) {
			listener.onEvent("social_click_report_photo", info);
		}
	}

}
