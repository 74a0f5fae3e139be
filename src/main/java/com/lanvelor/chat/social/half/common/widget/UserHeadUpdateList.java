/*
 * Horizontal strip of photo thumbnails with review badges and an optional trailing add tile.
 * setPhotos and setPhotoUrls rebuild the strip in a fresh horizontal LinearLayout; addPhoto later
 * appends one item, placing it before the add tile when that tile is shown, and scrolls to the
 * end. bindItem gives each item its image, badge, highlight and click handler, and the handlers
 * read the public listener field. One of the set methods must run before addPhoto, since only they
 * create holders.
 */
package com.lanvelor.chat.social.half.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.lanvelor.chat.lib.sdk.photo.entity.PhotoInfo;
import com.lanvelor.chat.lib.sdk.photo.entity.PhotoStatus;
import com.lanvelor.chat.social.half.FNSocialUI;
import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.ui.lib.util.DensityUtil;
import com.lanvelor.chat.ui.lib.util.ImageQualityUtils;

import java.util.ArrayList;
import java.util.List;

public class UserHeadUpdateList extends HorizontalScrollView {
	private LinearLayout container;
	private List<HeadViewHolder> holders;

	public List<PhotoInfo> getPhotos() {
		return photos;
	}

	private List<PhotoInfo> photos;

	/**
	 * Url of the highlighted photo, "" for none. It is checked only in bindItem, so set it before
	 * the items are built, and never set it to null.
	 */
	private String currentSelect = "";
	private boolean showAddButton = false;
	public HeadIconListListener listener;

	public UserHeadUpdateList(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The badge follows status: under review or rejected show one, approved hides it, and any
	 * other status keeps the layout default. The highlight compares the stored url, which addPhoto
	 * and setPhotos have already turned into thumbnail form. A null photoInfo still gets a click
	 * listener.
	 */
	private void bindItem(final PhotoInfo photoInfo, HeadViewHolder headHolder, View vi) {
		if (photoInfo != null) {
			FNSocialUI.getImageLoader(getContext()).load(photoInfo.url,headHolder.image);
			if (photoInfo.status == PhotoStatus.UNCHECK) {
				headHolder.flag.setBackgroundResource(R.drawable.fnchat_social_bg_checking);
				headHolder.flag.setText("正在审核");
				headHolder.flag.setVisibility(VISIBLE);
			} else if (photoInfo.status == PhotoStatus.CHECK_FAIL) {
				headHolder.flag.setBackgroundResource(R.drawable.fnchat_social_bg_photo_refuse);
				headHolder.flag.setText("审核未通过");

				headHolder.flag.setVisibility(VISIBLE);
			}else if (photoInfo.status == PhotoStatus.CHECK_SUCC){
				headHolder.flag.setVisibility(GONE);
			}

			if (!currentSelect.equals("") && photoInfo.url.equals(currentSelect)) {
				headHolder.image.setBackgroundResource(R.drawable.fnsocial_bg_avatar_selected);
			}

		}
		
		vi.setOnClickListener(new PhotoClickListener(this,photoInfo));
	}

	/**
	 * Every child but the first gets a 15 dp left margin. The margin is set after addView because
	 * only then does the container replace the params inflated against the scroll view with
	 * LinearLayout params.
	 */
	private void addToContainer(View vi) {
		if (container != null) {
			container.addView(vi);
			if (container.getChildCount() != 1) {
				LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)vi.getLayoutParams();
				lp.leftMargin = DensityUtil.dp2px(getContext(),15);
				vi.setLayoutParams(lp);
				
			}
		}
	}
	
	/**
	 * Takes the last child to be the add tile: it is removed, the new item is appended, and the
	 * tile is re-added after it. Example: [A, +] becomes [A, B, +], and [+] becomes [B, +] with no
	 * margin on B.
	 */
	private void addBeforeAddButton(View vi) {
		if (showAddButton) {
			if (container != null) {
				View addBtn = container.getChildAt(container.getChildCount()-1);
				if (addBtn != null) {
					container.removeView(addBtn);
				}
				
				container.addView(vi);
				
				if (container.getChildAt(0) != vi) {
					LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)vi.getLayoutParams();
					lp.leftMargin = DensityUtil.dp2px(getContext(),15);
					vi.setLayoutParams(lp);
				}
				
				if (addBtn != null) {
					container.addView(addBtn);
					LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)addBtn.getLayoutParams();
					lp.leftMargin = DensityUtil.dp2px(getContext(),15);
					addBtn.setLayoutParams(lp);
					
				}
			}
		}
	}
	
	/**
	 * photoInfo must be non-null; its url is rewritten in place to thumbnail form. After
	 * setPhotos, the photo is appended to the caller's own list, which is kept rather than copied.
	 */
	public void addPhoto(PhotoInfo photoInfo) {
		if (photos != null) {
			photos.add(photoInfo);
		} 
		
		View vi = LayoutInflater.from(getContext()).inflate( R.layout.dialog_home_head_list_item, this, false);
		HeadViewHolder headHolder = new HeadViewHolder(vi);
		photoInfo.url = ImageQualityUtils.getThumbNailImage(photoInfo.url, "~360x360");
		bindItem(photoInfo,headHolder,vi);
		holders.add(headHolder);
		
		if (showAddButton) {
			addBeforeAddButton(vi);
		}else {
			addToContainer(vi);
		}
		
		postDelayed(new ScrollToEndTask(this), 100);
	}


	/**
	 * Each url becomes an approved PhotoInfo; urls are used as given, without thumbnail
	 * conversion. Null urls leave the list unchanged; else the strip has no add button.
	 */
	public void setPhotoUrls(List<String> urls) {
		if (urls != null) {
			photos = new ArrayList<PhotoInfo>();
			for (int i = 0; i < urls.size(); i++) {
				PhotoInfo info = new PhotoInfo();
				info.url = urls.get(i);
				info.status = PhotoStatus.CHECK_SUCC;
				photos.add(info);
			}
		} else {
			return;
		}
		showAddButton = false;

		removeAllViews();

		container = new LinearLayout(getContext());
		container.setOrientation(LinearLayout.HORIZONTAL);
		addView(container);

		if (holders == null) {
			holders = new ArrayList<HeadViewHolder>();
		}

		for (PhotoInfo photoInfo : photos) {
			View vi = LayoutInflater.from(getContext()).inflate( R.layout.dialog_home_head_list_item, this, false);
			HeadViewHolder headHolder = new HeadViewHolder(vi);
			bindItem(photoInfo,headHolder,vi);
			holders.add(headHolder);
			addToContainer(vi);
		}

	}

	/**
	 * A null list leaves the strip as it was. The add tile goes last, where addBeforeAddButton
	 * expects it, and has a fixed image, no badge and no PhotoInfo.
	 */
	public void setPhotos(List<PhotoInfo> photos, boolean showAddButton) {
		if (photos != null) {
			this.photos = photos;
		} else {
			return;
		}

		this.showAddButton = showAddButton;

		removeAllViews();

		container = new LinearLayout(getContext());
		container.setOrientation(LinearLayout.HORIZONTAL);
		addView(container);

		if (holders == null) {
			holders = new ArrayList<HeadViewHolder>();
		}

		for (PhotoInfo photoInfo : photos) {
			View vi = LayoutInflater.from(getContext()).inflate( R.layout.dialog_home_head_list_item, this, false);
			HeadViewHolder headHolder = new HeadViewHolder(vi);
			photoInfo.url = ImageQualityUtils.getThumbNailImage(photoInfo.url, "~360x360");
			bindItem(photoInfo,headHolder,vi);
			holders.add(headHolder);
			addToContainer(vi);
		}

		if (this.showAddButton) {
			View vi = LayoutInflater.from(getContext()).inflate( R.layout.dialog_home_head_list_item, this, false);
			HeadViewHolder headHolder = new HeadViewHolder(vi);
			headHolder.image.setImageResource(R.drawable.fnsocial_btn_add_photo);
			headHolder.image.setBackgroundDrawable(null);
			headHolder.flag.setVisibility(GONE);
			holders.add(headHolder);

			vi.setOnClickListener(new AddPhotoClickListener(this));
			
			addToContainer(vi);
		}

	}

	public void setHeadIconListListener(HeadIconListListener l) {
		this.listener = l;
	}

	public void setCurrentSelect(String url) {
		currentSelect = url;
	}
}
