/*
 * Receives the upload result for a scaled photo and updates the photo page: progress is dismissed
 * first on any result, then a success adds or replaces the photo and selects it.
 */
package com.lanvelor.chat.social.half.widget.homepage.photo;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.lib.sdk.photo.entity.PhotoInfo;
import com.lanvelor.chat.ui.lib.util.FNLog;

class UploadCallback implements FNCallback<PhotoInfo> {

	final ScaleAndUploadTask owner;
	private final boolean append;
	private final int position;
	
	UploadCallback(ScaleAndUploadTask owner, boolean append, int position) {
		this.owner = owner;
		this.append = append;
		this.position = position;
	}

	public void onUploaded(int state , String msg,PhotoInfo info) {
		owner.owner.controller.photoPage.dismissProgress();
    	
    	// Only state 1 counts as success; every other value shows the failure toast.
    	if(state==1) {
    		if(append) {
    			owner.owner.controller.photoPage.addPhoto(info);
    		} else {
    			// position is the slot chosen when the pick started, passed through the task
    			// unchanged.
    			owner.owner.controller.photoPage.replacePhoto(info, position);
    		}
    		
    		owner.owner.controller.photoPage.setSelection(info);
    		FNLog.toastCover(owner.owner.controller.photoPage.getContext(), "上传成功");
    	} else {
    		FNLog.toastCover(owner.owner.controller.photoPage.getContext(), "上传照片失败,请稍后再试");
    	}
	}

	@Override
	public void callback(int arg0, String arg1, PhotoInfo arg2) {
		onUploaded(arg0,arg1,arg2);
	}
	
}
