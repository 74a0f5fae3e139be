/*
 * Lays out the photo tab from a detail view and a list view and links them through a
 * PhotoController made in initViews for this view's uid. A list selection fills the detail view
 * and records a view of the photo. Actions from the detail view go to the controller or, for
 * viewing and appeals, open other activities. The tab loads from initViews and again on every
 * later window attach, each time after the list is cleared.
 */
package com.lanvelor.chat.social.half.widget.homepage.photo;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.photo.entity.PhotoInfo;
import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.social.half.stat.StatUtil;
import com.lanvelor.chat.social.half.widget.base.BaseContentView;

import java.util.ArrayList;
import java.util.List;

/**
 * Photo tab: the detail view on the left and the list on the right, both driven by PhotoController.
 */
public class HomePagePhotoView extends BaseContentView {

	private HomePagePhotoListView listView;
	HomePagePhotoDetailView detailView;
	PhotoController presenter;

	private ProgressDialog progressDialog;

	private boolean firstAttach = true;
	private List<PhotoInfo> photos = new ArrayList<PhotoInfo>();

	/**
	 * Replaced by setUid, so getUid, isMyself and the controller follow the new user.
	 */
	private String uid;

	public HomePagePhotoView(Context context, String uid) {
		super(context, uid);
		this.uid = uid;
	}

	final String getUid() {
		return uid;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fnchat_homepage_photo;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// presenter is created in initViews. Results that arrive before then have nowhere to
		// go.
		presenter.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	protected void initViews(View rootView) {
		presenter = new PhotoController(getUid(), this);
		detailView = (HomePagePhotoDetailView) rootView.findViewById(R.id.fnchat_homepage_photo_left);
		detailView.setIsMySelf(isMyself());
		listView = (HomePagePhotoListView) rootView.findViewById(R.id.fnchat_homepage_photo_right);
		detailView.setListener(new PhotoActionListener() {

			@Override
			public void onLike(PhotoInfo photo) {
				presenter.onUp(photo);
			}

			@Override
			public void onUnlike(PhotoInfo photo) {
				presenter.unlikePhoto(photo);
			}

			@Override
			public void onAppeal(PhotoInfo photo, final int index) {
				// 申诉
				String imgId = photo.imgId;
				String content = photo.invalidReason;
				CreatePhotoAppealActivity.startActivityForResult(getHostContext(), imgId, content, new CreatePhotoAppealActivity.PhotoAppealResultBlock() {

					@Override
					public void onAppeal(PhotoInfo photo) {
						replacePhoto(photo, index);
					}
				});
			}

			@Override
			public void onDelete(PhotoInfo photo) {
				presenter.deletePhoto(photo);
			}

			@Override
			public void onReportPhoto(PhotoInfo photo) {
				presenter.reportPhoto(photo);
			}

			@Override
			public void onViewPhoto(PhotoInfo photo) {
				// Opens the full-size view with the photo's url and text and this page's uid as
				// extras.
				Intent intent = new Intent(getContext(), PhotoActivity.class);
				intent.putExtra(PhotoActivity.URL, photo.url);
				intent.putExtra(PhotoActivity.DESC, photo.text);
				intent.putExtra("uid", getUid());
				getContext().startActivity(intent);
				
			}

			
		});
		listView.setListener(new PhotoListListener() {

			@Override
			public void onItemSelected(int currentIndex, int total, PhotoInfo photo) {
				detailView.setPhoto(currentIndex, total, photo);
				// Each selection counts a view of the photo.
				presenter.recordView(photo.imgId);
			}

			@Override
			public void onAddPhoto() {
				presenter.pickNewPhoto();
			}

		});
		presenter.load();
		setEmptyViewAndErrorViewClickListener(new IOnErrorAndEmpty() {
			
			@Override
			public void onErrorAndEmpty(View contentView) {
				presenter.load();
				showLoading();
				detailView.setNullView();
				listView.setVisibility(View.VISIBLE);
			}
		});
	}

	public void addPhoto(PhotoInfo photo) {
		
		listView.addPhoto(photo);
	}
	
	public void replacePhoto(PhotoInfo photo, int index){
		listView.replacePhoto(photo, index);
	}

	public void setDetailSettingVisible(boolean isVisible){
		detailView.setSettingVisible(isVisible);
	}
	
	public void removePhoto(PhotoInfo photo) {
		listView.removePhoto(photo);
		detailView.setNullView();
	}

	public void setAddTileShown(boolean shown) {
		listView.setAddTileShown(shown);
	}

	public void updatePhoto(PhotoInfo photo) {
		listView.replaceCurrentPhoto(photo);
	}

	/**
	 * Any open dialog is closed first so only one shows; it can't be cancelled by the user and
	 * stays until dismissProgress.
	 */
	public void showProgress(String title) {
		dismissProgress();
		progressDialog = new ProgressDialog(getContext());
		if (title != null) {
			progressDialog.setMessage(title);
		}
		progressDialog.setCancelable(false);
		progressDialog.show();
	}

	public boolean isMyself() {
		// Compares trimmed ids, so " 42" and "42" count as the same user.
		return getUid().trim().equals(FNChat.getUserInfo().uuid.trim());
	}

	/**
	 * Plays the +1 animation in the detail view, creating its image on first use.
	 */
	public void resetPlusOne() {
		detailView.showPlusOne();
	}

	public boolean isAnimating() {
		return detailView.isAnimating();
	}

	public void dismissProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
	
	public void hideList(){
		if(listView != null){
			listView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v){
		
	}

	public void setNullView() {
		detailView.setNullView();
	}

	public void setPhotos(List<PhotoInfo> photos) {
		
		// Rows are added to those already shown; an empty batch also records a stat and shows the
		// empty detail state.
		listView.setPhotos(photos);
		if(photos.size() == 0){
			StatUtil.recordStat(StatUtil.appendState("", getUid()), "");
			detailView.setNullView();
		}
	}

	public void setSelection(PhotoInfo photo) {
		if (listView != null) {
			listView.setSelection(photo);
		}
	}

	public void setTitle(String title) {
		listView.setTitle(title);
	}

	public void setUid(String uid) {
		// uid is set first because isMyself reads it, and both photo lists are cleared before the
		// controller gets the new uid.
		this.uid = uid;
		detailView.setIsMySelf(isMyself());
		photos.clear();
		listView.clearPhotos();
		presenter.setUid(uid);
	}

	public void setUpNum(int num) {
		// Negative counts show as 0, e.g. -1 becomes 0.
		detailView.setUpNum(num < 0 ? 0 : num);
	}

	public void setUpStatus(boolean status) {
		detailView.setUpStatus(status);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The first attach is skipped; each later one clears the list and loads again, so
		// returning to the tab fetches the photos anew.
		if (firstAttach) {
			firstAttach = false;
		} else if (presenter != null) {
			if (listView != null) {
				listView.clearPhotos();
			}
			presenter.load();
		}
	}

}
