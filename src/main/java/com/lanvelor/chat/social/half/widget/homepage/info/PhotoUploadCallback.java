/*
 * Reports a finished photo upload started by PhotoUploadTask, reaching the presenter through the
 * task's listener. On code 1 it adds the photo to the avatar dialog and toasts success; otherwise
 * it toasts failure.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.lib.sdk.photo.entity.PhotoInfo;
import com.lanvelor.chat.ui.lib.util.FNLog;

class PhotoUploadCallback implements FNCallback<PhotoInfo> {
    final PhotoUploadTask task;
    PhotoUploadCallback(PhotoUploadTask task) {
        this.task = task;
    }
    public void onPhotoUploaded(int code, String msg, PhotoInfo photo){
        if (code == 1) {
            // The avatar dialog may be null, so the photo is added only when the dialog is
            // present; the success toast still shows.
            if (task.listener.presenter.avatarDialog != null) {
                task.listener.presenter.avatarDialog.addPhoto(photo);
            }
            FNLog.toastCover(task.listener.presenter.infoView.getContext(), "上传成功");
        } else {
            FNLog.toastCover(task.listener.presenter.infoView.getContext(), "上传照片失败 ");
        }
    }
    @Override
    public void callback(int code, String msg, PhotoInfo photoInfo) {
        onPhotoUploaded(code, msg, photoInfo);
    }
}
