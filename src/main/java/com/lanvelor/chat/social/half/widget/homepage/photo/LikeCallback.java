/*
 * Applies a successful like to one photo: the cached PhotoInfo gets upNum raised by one and isUp
 * set, and the page's like state, count and list entry are updated from it. Any code other than 1
 * only shows a toast with the code and message.
 */
package com.lanvelor.chat.social.half.widget.homepage.photo;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.lib.sdk.photo.entity.PhotoInfo;
import com.lanvelor.chat.ui.lib.util.FNLog;

class LikeCallback implements FNCallback<Void> {
    private final PhotoInfo photo;
    final PhotoController controller;

    LikeCallback(PhotoController photoController, PhotoInfo info) {
        this.controller = photoController;
        this.photo = info;
    }

    public void onLiked(int code, String msg, Void v) {
        if (code == 1) {
            // For example, upNum 4 becomes 5, and setUpNum then shows 5.
            photo.upNum++;
            photo.isUp = true;
            controller.photoPage.setUpStatus(true);
            controller.photoPage.setUpNum(photo.upNum);
            // updatePhoto stores this object at selectedIndex, so the selection must not have moved
            // since the request was sent.
            controller.photoPage.updatePhoto(photo);
            controller.photoPage.resetPlusOne();
        } else {
            FNLog.toastCover(controller.photoPage.getContext(), "\u70b9\u8d5e\u5931\u8d25, code: " + code + ", msg: " + msg);
        }
    }

    @Override
    public void callback(int code, String msg, Void v) {
        onLiked(code, msg, v);
    }
}
