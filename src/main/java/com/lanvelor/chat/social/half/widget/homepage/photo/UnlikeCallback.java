/*
 * Applies a successful unlike to one photo: upNum is lowered by one, isUp is cleared, and the
 * page's like state, count and current list entry are updated from that object. Any code other
 * than 1 only shows a toast with the code and message.
 */
package com.lanvelor.chat.social.half.widget.homepage.photo;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.lib.sdk.photo.entity.PhotoInfo;
import com.lanvelor.chat.ui.lib.util.FNLog;

/**
 * Same as LikeCallback but with no animation. upNum can go below zero here, and the page's
 * setUpNum then shows 0.
 */
class UnlikeCallback implements FNCallback<Void> {
    private final PhotoInfo photo;
    final PhotoController controller;

    UnlikeCallback(PhotoController photoController, PhotoInfo info) {
        this.controller = photoController;
        this.photo = info;
    }

    public void onUnliked(int code, String msg, Void v) {
        if (code == 1) {
            photo.upNum--;
            photo.isUp = false;
            controller.photoPage.setUpStatus(false);
            // For example, upNum 3 becomes 2 before setUpNum shows it.
            controller.photoPage.setUpNum(photo.upNum);
            controller.photoPage.updatePhoto(photo);
        } else {
            FNLog.toastCover(controller.photoPage.getContext(), "\u53d6\u6d88\u70b9\u8d5e\u5931\u8d25, code: " + code + ", msg: " + msg);
        }
    }

    @Override
    public void callback(int code, String msg, Void v) {
        onUnliked(code, msg, v);
    }
}
