/*
 * Handles the result of a delete request for one photo: on code 1 it asks the controller's page to
 * remove that photo and shows a toast, and otherwise it toasts the failure with the returned code
 * and message.
 */
package com.lanvelor.chat.social.half.widget.homepage.photo;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.lib.sdk.photo.entity.PhotoInfo;
import com.lanvelor.chat.ui.lib.util.FNLog;

class DeleteCallback implements FNCallback<Void> {
    final PhotoController controller;
    private final PhotoInfo photo;

    DeleteCallback(PhotoController photoController, PhotoInfo photo) {
        this.controller = photoController;
        this.photo = photo;
    }

    public void onDeleted(int code, String msg, Void v) {
        // Only code 1 counts as success; any other code leaves the page's list as it was.
        if (code == 1) {
            controller.photoPage.removePhoto(photo);
            FNLog.toastCover(controller.photoPage.getContext(), "\u5220\u9664\u6210\u529f");
        } else {
            FNLog.toastCover(controller.photoPage.getContext(), "\u5220\u9664\u5931\u8d25\uff0ccode\uff1a " + code + ", msg: " + msg);
        }
    }

    @Override
    public void callback(int code, String msg, Void v) {
        onDeleted(code, msg, v);
    }
}
