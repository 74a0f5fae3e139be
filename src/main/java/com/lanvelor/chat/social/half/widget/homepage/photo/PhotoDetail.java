package com.lanvelor.chat.social.half.widget.homepage.photo;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvelor.chat.lib.sdk.photo.entity.PhotoInfo;
import com.lanvelor.chat.lib.sdk.photo.entity.PhotoStatus;
import com.lanvelor.chat.social.half.FNChatSocial;
import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.social.half.common.widget.ActionPopupMenu;

/**
 * Shows one photo at a time with its position, review status, like state and counts, or a no-photo
 * state when nothing is selected. setPhoto fills every view from a PhotoInfo and keeps it in
 * photo, and setNullView clears it. The like, setting, appeal and image clicks go to helper
 * listener classes that reach the owner through listener. settingShown and upState carry the last
 * requested setting visibility and like state across these calls.
 */
public class PhotoDetail extends FrameLayout {

	private ImageView photoImage;

	private TextView sumIndexText;

	private TextView currentIndexText;

	private TextView viewerCountText;

	private TextView statusText;

	private ImageView upIcon;

	private TextView upNumText;

	private TextView noPhotoText;

	private LinearLayout noPhotoLayout;

	Button settingButton;

	private LinearLayout applyLayout;

	private RelativeLayout refuseLayout;

	LinearLayout likeLayout;

	RelativeLayout bottomLayout;

	PhotoInfo photo = null;

	ImageView coverIcon;

	PhotoActionListener listener;

	ActionPopupMenu menuDialog;

	Animation likeAnimation;

	/**
	 * Remembered so that setPhoto can restore the button after setNullView has hidden it.
	 */
	private boolean settingShown = false;
	
	/**
	 * Read through isAnimating; HomePagePhoto forwards that call here.
	 */
	boolean animating;
	
	/**
	 * Mirrors the last value given to setUpStatus; setPhoto first takes it from photoInfo.isUp.
	 */
	boolean upState = false;
	
	Animation.AnimationListener animationListener =  new PlusOneAnimationListener(this);

	/**
	 * defStyle is dropped: this delegates to the two-argument constructor, so init runs once.
	 */
	public PhotoDetail(Context context, AttributeSet attrs, int defStyle) {
		this(context, attrs);
	}

	public PhotoDetail(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public PhotoDetail(Context context) {
		super(context);
		init(context);
	}

	private void init(Context context) {
		// The layout is inflated into this view before bindViews, which needs the children to be
		// present for findViewById.
		LayoutInflater.from(context).inflate(R.layout.fnchat_homepage_photo_detail, this);
		bindViews();
	}

	private void bindViews() {
		currentIndexText = (TextView) findViewById(R.id.fnchat_homepage_photo_tv_current_index);
		sumIndexText = (TextView) findViewById(R.id.fnchat_homepage_photo_tv_sum_index);
		viewerCountText = (TextView) findViewById(R.id.fnchat_homepage_photo_viewer_count);
		statusText = (TextView) findViewById(R.id.fnchat_homepage_photo_tv_status);
		upIcon = (ImageView) findViewById(R.id.fnchat_homepage_photo_iv_up);
		upNumText = (TextView) findViewById(R.id.fnchat_homepage_photo_tv_up_num);
		settingButton = (Button) findViewById(R.id.fnchat_homepage_photo_btn_setting);
		noPhotoText = (TextView) findViewById(R.id.fnchat_homepage_photo_tv_no_photo);
		noPhotoLayout = (LinearLayout) findViewById(R.id.fnchat_homepage_photo_no_photo_bg);
		photoImage = (ImageView) findViewById(R.id.fnchat_homepage_photo_iv_photo);
		bottomLayout = (RelativeLayout) findViewById(R.id.fnchat_homepage_photo_layout_bottom);
		refuseLayout = (RelativeLayout) findViewById(R.id.fnchat_homepage_photo_detail_refuse);
		applyLayout = (LinearLayout) findViewById(R.id.fnchat_homepage_photo_apply);
		likeLayout = (LinearLayout) findViewById(R.id.fnchat_homepage_photo_bg_like);
		// The popup is built once here and reused; its single item goes to
		// PhotoDetailTextListener.
		menuDialog = new ActionPopupMenu(getContext(), new String[] { "删除" }, -1);
		menuDialog.setItemListener(new PhotoDetailTextListener(this));
		settingButton.setOnClickListener(new SettingClickListener(this));
	}

	public void setSettingVisible(boolean visible){
	    settingShown = visible;
		settingButton.setVisibility(visible ? View.VISIBLE : View.GONE);
	}
	
	public boolean isAnimating() {
		return animating;
	}

	public void animateLike() {
		// Posted to likeLayout so the runnable runs from the view's message queue rather than
		// inside the caller.
		likeLayout.post(new ShowPlusOneRunnable(this));
	}

	public void setListener(PhotoActionListener listener) {
		this.listener = listener;
	}

	public void setNullView() {
	    // With photo null, a later setUpNum changes only the text and no PhotoInfo.
	    photo = null;
		settingButton.setVisibility(View.GONE);
		noPhotoLayout.setVisibility(View.VISIBLE);
		photoImage.setVisibility(View.GONE);
		bottomLayout.setVisibility(View.GONE);
	}

	public void setPhoto(int index, int count, PhotoInfo photoInfo) {
		this.photo = photoInfo;
		// Visibility comes from settingShown, which undoes the hiding done by setNullView.
		settingButton.setVisibility(settingShown ? View.VISIBLE : View.GONE);
		noPhotoLayout.setVisibility(View.GONE);
		bottomLayout.setVisibility(View.VISIBLE);
		photoImage.setVisibility(View.VISIBLE);
		FNChatSocial.getImageLoader(getContext()).load(photoInfo.url, R.drawable.fnchat_social_default_image, photoImage);
		photoImage.setOnClickListener(new OpenUrlClickListener(this, photoInfo));
		// Closes a popup left open for the previous photo.
		if (menuDialog != null) {
			menuDialog.dismiss();
		}
		// Both numbers are shown as given. PhotoList.setSelection passes a 1-based index, so the
		// third of five photos shows 3 and 5.
		currentIndexText.setText(index + "");
		sumIndexText.setText(count + "");
		// A status that matches none of the three branches leaves these views as the previous
		// photo set them.
		if (photoInfo.status == PhotoStatus.UNCHECK) {
			statusText.setBackgroundResource(R.drawable.fnchat_social_bg_checking);
			statusText.setText("正在审核");
			statusText.setVisibility(View.VISIBLE);
			upIcon.setVisibility(View.GONE);
			upNumText.setVisibility(View.GONE);
			likeLayout.setVisibility(View.GONE);
			refuseLayout.setVisibility(View.GONE);
			viewerCountText.setVisibility(View.GONE);
		} else if (photoInfo.status == PhotoStatus.CHECK_FAIL) {
			statusText.setText("审核未通过");
			statusText.setVisibility(View.GONE);
			upIcon.setVisibility(View.GONE);
			upNumText.setVisibility(View.GONE);
			refuseLayout.setVisibility(View.VISIBLE);
			likeLayout.setVisibility(View.GONE);
			viewerCountText.setVisibility(View.GONE);
			applyLayout.setOnClickListener(new AppealClickListener(this, photoInfo, index));
		} else if (photoInfo.status == PhotoStatus.CHECK_SUCC) {
			statusText.setVisibility(View.GONE);
			upIcon.setVisibility(View.VISIBLE);
			upNumText.setVisibility(View.VISIBLE);
			likeLayout.setVisibility(View.VISIBLE);
			refuseLayout.setVisibility(View.GONE);
			viewerCountText.setVisibility(View.VISIBLE);
		}
		upState = photoInfo.isUp;
		viewerCountText.setText(photoInfo.viewNum + "个人浏览过");
		setUpStatus(upState);
		// A new click listener is set on every call, replacing the one from the previous photo.
		likeLayout.setOnClickListener(new ThrottledClickListener(this));
		upNumText.setText(String.valueOf(photoInfo.upNum));
	}

	public void setUpNum(int num) {
		if (photo != null) {
			// Keeps the held PhotoInfo's count in step with the text.
			photo.upNum = num;
		}
		upNumText.setText(num + "");
	}

	public void setUpStatus(boolean upStatus) {
	    upState = upStatus;
		// True is the state LikeCallback sets after a successful like: it gets the checked look, false
		// the common one. Both branches set all three views, so switching either way is complete.
		if (!upStatus) {
			upIcon.setBackgroundResource(R.drawable.fnchat_social_homepage_photo_like_btn_common);
			upNumText.setTextColor(Color.WHITE);
			likeLayout.setBackgroundResource(R.drawable.fnchat_social_bg_like_common);
		} else {
			upIcon.setBackgroundResource(R.drawable.fnchat_social_homepage_photo_like_btn_checked);
			upNumText.setTextColor(Color.parseColor("#9d846a"));
			likeLayout.setBackgroundResource(R.drawable.fnchat_social_bg_like_selected);
		}
	}
	
	
}
