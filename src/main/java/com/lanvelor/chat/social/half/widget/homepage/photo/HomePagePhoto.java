/*
 * Hosts the photo screen for one user: a PhotoDetail pane and a PhotoList, both bound in
 * initViews, plus a PhotoController built in createPresenter that sends requests and calls back
 * into this page. List selections, detail actions and empty-view taps reach the controller through
 * ListListener, DetailListener and EmptyClickListener. Results come back through the public
 * setters here, which forward to the list or the detail pane.
 */
package com.lanvelor.chat.social.half.widget.homepage.photo;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lanvelor.chat.lib.sdk.photo.entity.PhotoInfo;
import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.social.half.widget.base.BaseContentView;

import java.util.ArrayList;
import java.util.List;

public class HomePagePhoto extends BaseContentView {
	
	PhotoController controller;
	
	private PhotoList list;

	PhotoDetail detail;

	private ProgressDialog progressDialog;
	
	private boolean firstAttach = true;
	
	private List<PhotoInfo> photos = new ArrayList<PhotoInfo>();
	
	public HomePagePhoto(Context context, String userId) {
		super(context, userId);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Picker results go through the controller to its ImagePicker. If nothing has been
		// picked yet, they are ignored.
		controller.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	protected void initViews(View contentView) {
		detail = (PhotoDetail) contentView.findViewById(R.id.fnchat_homepage_photo_left);
		list = (PhotoList) contentView.findViewById(R.id.fnchat_homepage_photo_right);
		detail.setListener(new DetailListener(this));
		list.setListener(new ListListener(this));
		// The controller is used here, so createPresenter must already have run.
		controller.loadPhotos();
		setEmptyViewAndErrorViewClickListener(new EmptyClickListener(this));
	}
	
	public void appendPhoto(PhotoInfo info) {
		list.addPhoto(info);
	}
	
	public void replacePhoto(PhotoInfo info, int index) {
		list.replacePhoto(info, index);
	}
	
	public void setSettingVisible(boolean visible){
	    detail.setSettingVisible(visible);
	}

	/**
	 * The detail pane is cleared whichever photo was removed, even one that was not on show.
	 */
	public void removePhoto(PhotoInfo info) {
		list.removePhoto(info);
		detail.setNullView();
	}

	public void setNoMore(boolean noMore) {
		list.setNoMore(noMore);
	}
	
	public void updatePhoto(PhotoInfo info){
		list.updateCurrent(info);
	}

	@Override
	public void onClick(View v) {
	}

	/**
	 * Any dialog already open is dismissed first, so only one is held at a time. The dialog is not
	 * cancelable, so only dismissProgress closes it.
	 */
	public void showProgress(String message) {
		dismissProgress();
		progressDialog = new ProgressDialog(getContext());
		if (message != null) {
			progressDialog.setMessage(message);
		}
		progressDialog.setCancelable(false);
		progressDialog.show();
	}
	
	public void dismissProgress(){
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	@Override
	protected void createPresenter() {
		controller = new PhotoController(getUserId(), this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fnchat_homepage_photo;
	}

	public boolean isAnimating() {
		return detail.isAnimating();
	}

	public void animateLike() {
		detail.animateLike();
	}

	public void setNullView() {
		detail.setNullView();
	}

	public void setSelection(PhotoInfo info) {
		if (list != null) {
			list.setSelection(info);
		}
	}

	/**
	 * The parameter shadows the field, hence this.list. An empty list also clears the detail pane.
	 * PhotoList appends, so callers must clear it before reloading.
	 */
	public void setPhotos(List<PhotoInfo> list) {
		this.list.setPhotos(list);
		if (list.size() == 0) {
		    detail.setNullView();
		}
	}

	public void setTitle(String title) {
		list.setTitle(title);
	}

	public void setUpStatus(boolean upState) {
		detail.setUpStatus(upState);
	}

	public void setUpNum(int upNum) {
		// Negative counts are ignored, and the previous number stays on screen.
		if (upNum >= 0) {
			detail.setUpNum(upNum);
		}
	}

	public void hideList() {
		if (list != null) {
			list.setVisibility(View.GONE);
		}
	}

	/**
	 * Empties this page's own photos list, which is separate from PhotoList's items, then hands
	 * the new user to the controller.
	 */
	public void setUid(String userId) {
        photos.clear();
        controller.setUserId(userId);
    }
	
	@Override
	protected void onAttachedToWindow() {
	    super.onAttachedToWindow();
	    // The first attach only clears the flag. Each later attach empties the list before
	    // reloading, because setPhotos appends to what PhotoList already holds; without the clear,
	    // every re-attach would repeat the photos.
	    if(firstAttach){
	        firstAttach = false;
	    }else{
	        if(controller != null){
	            if (list != null) {
                    list.clearPhotos();
                }
	            controller.loadPhotos();
	        }
	    }
	}
	
}
