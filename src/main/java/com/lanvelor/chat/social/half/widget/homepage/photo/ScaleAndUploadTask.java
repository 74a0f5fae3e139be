/*
 * Scales a picked image off the UI thread, then starts its upload. doInBackground writes a scaled
 * copy beside the source file and returns the copy's path; onPostExecute, back on the UI thread,
 * either reports a failed scale or uploads the copy with an UploadCallback that carries append and
 * position.
 */
package com.lanvelor.chat.social.half.widget.homepage.photo;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.photo.PhotoManager;
import com.lanvelor.chat.lib.sdk.photo.entity.PhotoUploadType;
import com.lanvelor.chat.lib.sdk.util.ImageUtil;
import com.lanvelor.chat.ui.lib.util.FNLog;

import java.io.File;

class ScaleAndUploadTask extends AsyncTask<String, Integer, String> {

	final PickerListener owner;
	
	private final String path;
	private final boolean append;
	private final int position;
	
	ScaleAndUploadTask(PickerListener owner, String path, boolean append, int position) {
		this.owner = owner;
		this.path = path;
		this.append = append;
		this.position = position;
	}
	
	@Override
	protected String doInBackground(String... arg0) {
		File original = new File(path);
    	
    	String targetPath = path + ".scale.jpg";
    	Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    	// Example: "/a/b.PNG" becomes "/a/b.PNG.scale.png" in PNG format; any other ending gets a
    	// JPEG copy.
    	if(path.toLowerCase().endsWith("png")) {
    		targetPath = path + ".scale.png";
    		format = Bitmap.CompressFormat.PNG;
    	}
    	
    	File target = new File(targetPath);
    	
    	//scale to 1280 pixel
    	ImageUtil.scaleImage(original, target, 1280, format, 80);
    	
    	return targetPath;
	}
	
	@Override
	protected void onPostExecute(String path) {
		File scaled = new File(path);
    	// Whether the copy exists decides success; the toast quotes the source path from the
    	// field, not the copy's path parameter.
    	if(!scaled.exists()) {
    		owner.controller.photoPage.dismissProgress();
    		FNLog.toastCover(owner.controller.photoPage.getContext(), "上传取消，照片压缩失败 " +this.path);
    	} else {
    		FNChat.get(PhotoManager.class).uploadPhoto(path, PhotoUploadType.PHOTO).setCallback(new UploadCallback(this, append, position));
    	}
	}
	
	

}
