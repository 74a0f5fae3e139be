/*
 * Holds the photo list of the photo tab and shows it in a ListView through a PhotoListAdapter
 * built with this view. setSelection reports the chosen photo and its 1-based position to the
 * PhotoListListener. Methods that change the list call notifyDataSetChanged, except
 * replaceCurrentPhoto and clearPhotos, which leave the redraw to a later change.
 */
package com.lanvelor.chat.social.half.widget.homepage.photo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.lanvelor.chat.lib.sdk.photo.entity.PhotoInfo;
import com.lanvelor.chat.social.half.FNChatSocial;
import com.lanvelor.chat.social.half.R;

import java.util.ArrayList;
import java.util.List;

public class HomePagePhotoListView extends LinearLayout {

	List<PhotoInfo> photos = new ArrayList<PhotoInfo>();
	int selectedIndex = 0;
	boolean noMore = false;
	private ListView listView;
	PhotoListListener listener;
	private PhotoListAdapter adapter;

	public HomePagePhotoListView(Context context) {
		super(context);
		initView(context);
	}
	

	public HomePagePhotoListView(Context context, AttributeSet attrs, int defStyle) {
		this(context, attrs);
	}

	public HomePagePhotoListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.fnchat_homepage_photo_list, this);
		bindViews();
	}

	private void bindViews() {
		listView = (ListView) findViewById(R.id.fnchat_homepage_photo_list);
		// Image loading pauses while the list scrolls or flings.
		listView.setOnScrollListener(new PauseOnScrollListener(FNChatSocial.getInstance().getImageLoader(getContext())
				.getImageLoader(), true, true));
		adapter = new PhotoListAdapter(this);
		listView.setAdapter(adapter);
	}

	public void setTitle(String title) {
	}

	/**
	 * Matches by reference, not by imgId, so an equal copy selects nothing; nothing changes unless
	 * a listener is set. The third of five photos is reported as 3 and 5.
	 */
	public void setSelection(PhotoInfo photo) {
		if (photos != null && photos.size() > 0) {
			for (int i = 0; i < photos.size(); i++) {
				if (photos.get(i) == photo) {
					if (listener != null) {
						listener.onItemSelected(i + 1, photos.size(), photo);
						selectedIndex = i;
						adapter.notifyDataSetChanged();
						listView.setSelection(i);
					}
					break;
				}
			}
		}
	}

	/**
	 * Swaps the photo at selectedIndex in place, so selectedIndex must be a valid position.
	 */
	public void replaceCurrentPhoto(PhotoInfo photo) {
		photos.remove(selectedIndex);
		photos.add(selectedIndex, photo);
	}

	public void addPhoto(PhotoInfo photo) {
		photos.add(photo);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Stores the flag in noMore and moves the selection back to the first position.
	 */
	public void setAddTileShown(boolean shown) {
		noMore = shown;
		selectedIndex = 0;
		adapter.notifyDataSetChanged();
	}

	/**
	 * Removes the first photo with the same imgId, and a photo without an imgId removes nothing;
	 * if the selection then sits on the adapter's last position it goes back to 0.
	 */
	public void removePhoto(PhotoInfo photo) {
		for (int i = 0; i < photos.size(); i++) {
			if (photo.imgId != null && photo.imgId.equals(photos.get(i).imgId)) {
				photos.remove(i);
				adapter.notifyDataSetChanged();
				break;
			}
		}
		if (selectedIndex == adapter.getCount() - 1) {
			selectedIndex = 0;
		}
	}

	public void replacePhoto(PhotoInfo photo, int index) {
		photos.set(index, photo);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Appends to the list instead of replacing it; clearPhotos is how to start fresh.
	 */
	public void setPhotos(List<PhotoInfo> photos) {
		this.photos.addAll(photos);
		adapter.notifyDataSetChanged();
	}

	public void setListener(PhotoListListener listener) {
		this.listener = listener;
	}

	public void clearPhotos() {
		if (photos != null) {
			photos.clear();
		}
	}

}
