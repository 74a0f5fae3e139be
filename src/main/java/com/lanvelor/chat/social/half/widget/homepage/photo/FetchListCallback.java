/*
 * Applies the result of a photo-list fetch to the controller's page. On code 1, a non-null list
 * goes to setPhotos and the content is shown; on any other code the page shows its error state and
 * a toast with the code and message.
 */
package com.lanvelor.chat.social.half.widget.homepage.photo;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.lib.sdk.photo.entity.PhotoInfo;
import com.lanvelor.chat.ui.lib.util.FNLog;

import java.util.List;

class FetchListCallback implements FNCallback<List<PhotoInfo>> {
    private final boolean isSelf;
    final PhotoController controller;

    FetchListCallback(PhotoController photoController, boolean isSelf) {
        this.controller = photoController;
        this.isSelf = isSelf;
    }

    public void onLoaded(int code, String msg, List<PhotoInfo> photos) {
        if (code == 1) {
            if (photos != null) {
                controller.photoPage.setPhotos(photos);
            }
            // Only another user's page hides its list when nothing came back; the user's own page
            // keeps the list visible even when it is empty.
            if (!this.isSelf && (photos == null || photos.size() == 0)) {
                controller.photoPage.hideList();
            }
            controller.photoPage.showContent();
        } else {
            controller.photoPage.showError();
            FNLog.toastCover(controller.photoPage.getContext(), "\u83b7\u53d6\u7167\u7247\u5217\u8868\u5931\u8d25\uff0ccode\uff1a " + code + ", msg: " + msg);
        }
    }

    @Override
    public void callback(int code, String msg, List<PhotoInfo> list) {
        onLoaded(code, msg, list);
    }
}
