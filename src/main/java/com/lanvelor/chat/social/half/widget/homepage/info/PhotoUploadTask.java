/*
 * Scales a picked image on a background thread and then, back on the main thread, hands the scaled
 * copy to the photo manager for upload. PhotoUploadCallback receives the upload result.
 * doInBackground writes the copy next to the source and returns its path; onPostExecute checks
 * that the file exists before starting the upload.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.photo.PhotoManager;
import com.lanvelor.chat.lib.sdk.photo.entity.PhotoUploadType;
import com.lanvelor.chat.lib.sdk.util.ImageUtil;
import com.lanvelor.chat.ui.lib.util.FNLog;

import java.io.File;

class PhotoUploadTask extends AsyncTask<String, String, String> {
    final ImagePickListener listener;
    private final String srcPath;
    PhotoUploadTask(ImagePickListener listener, String path) {
        this.listener = listener;
        srcPath = path;
    }
    @Override
    protected String doInBackground(String... strings) {
        String path = srcPath;

        File srcFile = new File(path);
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        String dest = srcPath + ".scale.jpg";
        // Only a path ending in png, in any case, switches to PNG output. For example, a.PNG
        // becomes a.PNG.scale.png, while photo.webp becomes photo.webp.scale.jpg.
        if (path.toLowerCase().endsWith("png")) {
            format = Bitmap.CompressFormat.PNG;
            dest = srcPath + ".scale.png";
        }

        // The result of scaleImage is not checked here; a failed write shows up later as a missing
        // file in onPostExecute.
        ImageUtil.scaleImage(srcFile, new File(dest), 1280, format, 80);
        return dest;
    }
    @Override
    protected void onPostExecute(final String path) {
        File file = new File(path);
        // A missing file means scaling produced nothing, so the failure toast is shown and no
        // upload is started.
        if (!file.exists()) {
            FNLog.toastCover(listener.presenter.infoView.getContext(), "上传照片失败 ");
        } else {
            FNChat.get(PhotoManager.class).uploadPhoto(path, PhotoUploadType.PHOTO).setCallback(new PhotoUploadCallback(this));
        }
    }
}
