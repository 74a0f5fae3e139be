/*
 * Fills the own-photo list of an AvatarPickerDialog from the reply to the photo list request.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.lib.sdk.photo.entity.PhotoInfo;
import com.lanvelor.chat.ui.lib.util.FNLog;

import java.util.List;

class PhotoListCallback implements FNCallback<List<PhotoInfo>> {
    final AvatarPickerDialog dialog;

    PhotoListCallback(AvatarPickerDialog avatarPickerDialog) {
        this.dialog = avatarPickerDialog;
    }

    public void onPhotoListResult(int code, String message, List<PhotoInfo> photoInfoList) {
        // Code 1 with a null list changes nothing. Any other code shows a toast carrying the code
        // and message from the reply.
        if (code == 1) {
            if (photoInfoList != null) {
                this.dialog.myPhotoList.setPhotos(photoInfoList, true);
            }
        } else {
            FNLog.toastCover(this.dialog.getContext(), "\u83b7\u53d6\u7167\u7247\u5217\u8868\u5931\u8d25\uff0ccode\uff1a " + code + ", msg: " + message);
        }
    }

    public void callback(int code, String msg, List<PhotoInfo> obj) {
        onPhotoListResult(code, msg, obj);
    }
}
