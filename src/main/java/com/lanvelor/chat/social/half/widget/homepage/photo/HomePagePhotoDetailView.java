/*
 * Shows one photo of the photo tab with its index, review status, view count and like count, and
 * sends user actions out through a PhotoActionListener. setPhoto fills the view for a photo and
 * rebinds the click handlers, while setNullView shows the empty state instead. The isUp flag is
 * shared by the like click, the +1 animation listener and setUpStatus, and decides whether a tap
 * reports a like or an unlike. setListener must be called before any click, since each handler
 * calls the listener directly.
 */
package com.lanvelor.chat.social.half.widget.homepage.photo;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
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
import com.lanvelor.chat.social.half.common.widget.SocialPopupWindow;
import com.lanvelor.chat.social.half.common.widget.SocialPopupWindow.Style;

//照片Tab中的照片详情组件UI
public class HomePagePhotoDetailView extends FrameLayout {

	Button settingButton;
	private ImageView photoImage;
	private TextView currentIndexText;
	private TextView totalIndexText;
	private TextView noPhotoText;
	private TextView viewerCountText;
	private TextView statusText;
	private TextView likeCountText;
	private ImageView likeIcon;
	ImageView plusOneView;
	private LinearLayout noPhotoBackground;
	private RelativeLayout bottomLayout;
	LinearLayout likeLayout;
	private RelativeLayout refuseLayout;
	private LinearLayout applyLayout;
	private Animation plusOneAnimation;
	PhotoActionListener listener;
	SocialPopupWindow popupWindow;
	/**
	 * Picks the empty-state text and makes the setting button open the delete menu instead of
	 * reporting the photo.
	 */
	private boolean isMySelf;
	
	/**
	 * The photo on show; setNullView clears it and also hides the setting button and bottom bar,
	 * whose handlers pass this field.
	 */
	PhotoInfo photo = null;
	/**
	 * Reapplied by each setPhoto, because setNullView hides the button without changing this flag.
	 */
	private boolean showSetting = false;

	public HomePagePhotoDetailView(Context context) {
		super(context);
		initView(context);
	}

	/**
	 * Chains to the two-argument constructor, so the layout is inflated once and defStyle is not
	 * passed on.
	 */
	public HomePagePhotoDetailView(Context context, AttributeSet attrs, int defStyle) {
		this(context, attrs);
	}

	public HomePagePhotoDetailView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {

		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.fnchat_homepage_photo_detail, this);
		bindViews();
	}

	private void bindViews() {
		currentIndexText = (TextView) findViewById(R.id.fnchat_homepage_photo_tv_current_index);
		totalIndexText = (TextView) findViewById(R.id.fnchat_homepage_photo_tv_sum_index);
		// 看过此照片的人总数
		viewerCountText = (TextView) findViewById(R.id.fnchat_homepage_photo_viewer_count);
		statusText = (TextView) findViewById(R.id.fnchat_homepage_photo_tv_status);
		// 赞的小图标
		likeIcon = (ImageView) findViewById(R.id.fnchat_homepage_photo_iv_up);

		// 赞的人数
		likeCountText = (TextView) findViewById(R.id.fnchat_homepage_photo_tv_up_num);
		settingButton = (Button) findViewById(R.id.fnchat_homepage_photo_btn_setting);
		noPhotoText = (TextView) findViewById(R.id.fnchat_homepage_photo_tv_no_photo);
		// isMySelf is read here during construction, before setIsMySelf can be called on this
		// instance; setIsMySelf sets the text again.
		if(isMySelf){
			noPhotoText.setText("上传相册更容易获得粉丝哦");
		}else{
			noPhotoText.setText("空荡荡的照片板，感觉少了点什么");
		}
		noPhotoBackground = (LinearLayout) findViewById(R.id.fnchat_homepage_photo_no_photo_bg);
		// 照片
		photoImage = (ImageView) findViewById(R.id.fnchat_homepage_photo_iv_photo);
		bottomLayout = (RelativeLayout) findViewById(R.id.fnchat_homepage_photo_layout_bottom);
		refuseLayout = (RelativeLayout) findViewById(R.id.fnchat_homepage_photo_detail_refuse);
		applyLayout = (LinearLayout) findViewById(R.id.fnchat_homepage_photo_apply);
		likeLayout = (LinearLayout) findViewById(R.id.fnchat_homepage_photo_bg_like);
		// The menu holds one item, so the position is ignored and any choice deletes the current
		// photo.
		popupWindow = new SocialPopupWindow(getContext(), new String[]{"删除"}, Style.Light);
		popupWindow.setOnItemClickListener(new OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				popupWindow.dismiss();
				listener.onDelete(photo);
			}
		});
		// The same button opens the delete menu on the user's own page and reports the photo on
		// anyone else's.
		settingButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(isMySelf){
					popupWindow.show(settingButton);
				}else{
					listener.onReportPhoto(photo);
				}
			}
		});
	}
	
	/**
	 * The +1 image is created and placed on the first call only, centred on the like area and half
	 * its height above the bottom bar, and later calls reuse that spot. Example: bar top 400, like
	 * area height 60, left 100 and width 80 give topMargin 370 and leftMargin 140. Before layout
	 * these measures are 0, so the first call must come after layout.
	 */
	public void showPlusOne(){
		if(plusOneView == null){
			plusOneView = new ImageView(getContext());
			plusOneView.setImageResource(R.drawable.fnchat_social_plus_one);
			LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			int h = bottomLayout.getTop() - likeLayout.getHeight() / 2;
			int w = likeLayout.getLeft() + likeLayout.getWidth() / 2;
			params.topMargin = h;
			params.leftMargin = w;
			plusOneView.setLayoutParams(params);
			addView(plusOneView);
		}
		if(plusOneAnimation == null){
			// Loaded once and reused; fill-after holds the last frame until onAnimationEnd hides
			// the image.
			plusOneAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fnchat_socail_up);
			plusOneAnimation.setDuration(1000);
			plusOneAnimation.setFillAfter(true);
		}
		plusOneAnimation.setAnimationListener(animationListener);
		// The end of the last run hid the image.
		plusOneView.setVisibility(View.VISIBLE);
		plusOneView.startAnimation(plusOneAnimation);
	}
	
	public void setSettingVisible(boolean isVisible){
		showSetting = isVisible;
		settingButton.setVisibility(isVisible ? VISIBLE : GONE);
	}
	
	/**
	 * The photo counts as liked as soon as the animation starts, so a second tap during it is sent
	 * as an unlike; at the end the like area takes the liked look and the +1 image is hidden and
	 * its animation cleared.
	 */
	private AnimationListener animationListener = new AnimationListener() {
		
		@Override
		public void onAnimationStart(Animation animation) {
			isUp = true;
		}
		
		@Override
		public void onAnimationRepeat(Animation animation) {
		}
		
		@Override
		public void onAnimationEnd(Animation animation) {
			// After the animation, the like button switches to its liked look.
			isUp = true;
			setUpStatus(true);
			if (plusOneView != null) {
				plusOneView.setVisibility(View.GONE);
				plusOneView.clearAnimation();
				plusOneView.removeCallbacks(null);
			}
		}
	};
	
	/**
	 * Written by setPhoto, setUpStatus and the animation listener, and read by the like click to
	 * choose between like and unlike.
	 */
	volatile boolean isUp = false;
	
	/**
	 * Stops and hides the +1 image on leaving the window, so no half-run animation shows on
	 * return.
	 */
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (plusOneView != null) {
			plusOneView.setVisibility(View.GONE);
			plusOneView.clearAnimation();
			plusOneView.removeCallbacks(null);
		}
	}


	/**
	 * Must be called before the setting button is tapped, since this flag decides between delete
	 * and report.
	 */
	public void setIsMySelf(boolean isMySelf) {
		this.isMySelf = isMySelf;
		noPhotoText.setText(isMySelf ? "上传相册更容易获得粉丝哦" : "空荡荡的照片板，感觉少了点什么");
	}

	public void setListener(PhotoActionListener listener) {
		this.listener = listener;
	}

	/**
	 * The placeholder replaces the image and bottom bar, and the setting button is hidden whatever
	 * showSetting holds.
	 */
	public void setNullView() {
		photo = null;
		settingButton.setVisibility(View.GONE);
		noPhotoBackground.setVisibility(VISIBLE);
		photoImage.setVisibility(GONE);
		bottomLayout.setVisibility(GONE);
	}

	/**
	 * selectedIndex is the 1-based position shown to the user, e.g. 3 of 10, and totalSize is the
	 * list size.
	 */
	public void setPhoto(int selectedIndex, int totalSize, PhotoInfo photo) {
		this.photo = photo;
		settingButton.setVisibility(showSetting ? VISIBLE : GONE);
		noPhotoBackground.setVisibility(GONE);
		bottomLayout.setVisibility(VISIBLE);
		photoImage.setVisibility(VISIBLE);
		FNChatSocial.getInstance().getImageLoader(getContext()).load(photo.url, R.drawable.fnchat_social_default_image, photoImage);
		// This handler keeps the photo passed to this call, while the like handler below reads the
		// field at click time.
		photoImage.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				listener.onViewPhoto(photo);
			}
		});
		// Closes a delete menu left open for the previous photo, since its delete would now act on
		// this one.
		if(popupWindow != null){
			popupWindow.dismiss();
		}
		currentIndexText.setText(selectedIndex + "");
		totalIndexText.setText(totalSize + "");
		// Under review shows only the status badge, rejected shows the appeal area, and approved
		// shows the like area and view count; any other status keeps the visibility from the last
		// photo shown.
		if (photo.status == PhotoStatus.UNCHECK) {
			statusText.setBackgroundResource(R.drawable.fnchat_social_bg_checking);
			statusText.setText("正在审核");
			statusText.setVisibility(View.VISIBLE);
			likeIcon.setVisibility(View.GONE);
			likeCountText.setVisibility(View.GONE);
			likeLayout.setVisibility(View.GONE);
			refuseLayout.setVisibility(View.GONE);
			viewerCountText.setVisibility(View.GONE);

		} else if (photo.status == PhotoStatus.CHECK_FAIL) {
			statusText.setText("审核未通过");
			statusText.setVisibility(View.GONE);
			likeIcon.setVisibility(View.GONE);
			likeCountText.setVisibility(View.GONE);
			refuseLayout.setVisibility(View.VISIBLE);
			likeLayout.setVisibility(View.GONE);
			viewerCountText.setVisibility(View.GONE);
			applyLayout.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// 申诉
					// The listener gets the 0-based index of the photo in the list.
					listener.onAppeal(photo, selectedIndex - 1);
				}
			});
		} else if (photo.status == PhotoStatus.CHECK_SUCC) {
			statusText.setVisibility(View.GONE);
			likeIcon.setVisibility(View.VISIBLE);
			likeCountText.setVisibility(View.VISIBLE);
			likeLayout.setVisibility(View.VISIBLE);
			refuseLayout.setVisibility(View.GONE);
			viewerCountText.setVisibility(View.VISIBLE);
		}
		// The liked state comes from the photo itself, replacing whatever the previous photo or an
		// animation left.
		isUp = photo.isUp;
		viewerCountText.setText(photo.viewNum + "个人浏览过");
		// 设置点赞状态
		setUpStatus(isUp);
		// 点赞
		likeLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Reports a like, or an unlike of a liked photo. The count changes once the server
				// has answered. isUp turns true when the animation starts or setUpStatus is called.
				if (!isUp) {
					listener.onLike(HomePagePhotoDetailView.this.photo);
				} else {
					listener.onUnlike(HomePagePhotoDetailView.this.photo);
				}
			}
		});
		likeCountText.setText("" + photo.upNum);
	}

	/**
	 * Writes the count into the held photo as well as the text, and enables the like area again
	 * while the photo is not liked.
	 */
	public void setUpNum(int upNum) {
		if(photo != null){
			photo.upNum = upNum;
		}
		likeCountText.setText(upNum + "");
		if(!isUp){
			likeLayout.setEnabled(true);
		}
	}

	/**
	 * Only this view's flag and look change; the photo's own isUp field is left as it was.
	 */
	public void setUpStatus(boolean isUp) {
		this.isUp = isUp;
		// A liked photo gets the checked look, an unliked one the common look.
		if (!isUp) {
			likeIcon.setBackgroundResource(R.drawable.fnchat_social_homepage_photo_like_btn_common);
			likeCountText.setTextColor(Color.WHITE);
			likeLayout.setBackgroundResource(R.drawable.fnchat_social_bg_like_common);
		} else {
			likeIcon.setBackgroundResource(R.drawable.fnchat_social_homepage_photo_like_btn_checked);
			likeCountText.setTextColor(Color.parseColor("#9d846a"));
			likeLayout.setBackgroundResource(R.drawable.fnchat_social_bg_like_selected);
		}
	}

	/**
	 * True while the +1 animation runs.
	 */
	public boolean isAnimating() {
		// False before showPlusOne first loads the animation, and again after each run ends.
		return plusOneAnimation != null && plusOneAnimation.hasStarted() && !plusOneAnimation.hasEnded();
	}
}
