/*
 * Holds the photos shown in the list and the selected index, and feeds them to a PhotoListAdapter
 * built over this view, which reads the package-visible photos, currentIndex, noMore and listener
 * fields. Each change to the photos list is followed by notifyDataSetChanged so the ListView
 * redraws.
 */
package com.lanvelor.chat.social.half.widget.homepage.photo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lanvelor.chat.lib.sdk.photo.entity.PhotoInfo;
import com.lanvelor.chat.social.half.R;

import java.util.ArrayList;
import java.util.List;

public class PhotoList extends LinearLayout{
	
	List<PhotoInfo> photos = new ArrayList<PhotoInfo>();
	
	/**
	 * 0-based position of the selected photo. It goes back to 0 on clear, on setNoMore, and when a
	 * removal leaves it past the end.
	 */
	int currentIndex = 0;
	
	boolean noMore = false;
	
	private ListView listView;
	
	private PhotoListAdapter adapter;
	
	PhotoListListener listener;
	
	public PhotoList(Context context, AttributeSet attrs, int defStyle) {
		this(context, attrs);
	}

	public PhotoList(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public PhotoList(Context context) {
		super(context);
		init(context);
	}
	
	private void init(Context context){
		LayoutInflater.from(context).inflate(R.layout.fnchat_homepage_photo_list, this);
		bindViews();
	}
	
	private void bindViews(){
		listView = (ListView) findViewById(R.id.fnchat_homepage_photo_list);
		adapter = new PhotoListAdapter(this);
		listView.setAdapter(adapter);
	}
	
	public void clearPhotos(){
		if (photos != null) {
			photos.clear();
		}
		currentIndex = 0;
		adapter.notifyDataSetChanged();
	}
	
	/**
	 * Items match by imgId, not by identity. A null imgId never matches, and only the first match
	 * is removed. A selection after it moves back with its photo; one past the end goes to 0.
	 */
	public void removePhoto(PhotoInfo info){
		for(int i=0; i<photos.size(); i++){
			if(info.imgId != null && info.imgId.equals(photos.get(i).imgId)){
				photos.remove(i);
				if (i < currentIndex) {
					currentIndex--;
				}
				adapter.notifyDataSetChanged();
				break;
			}
		}
		if (currentIndex >= photos.size()) {
			currentIndex = 0;
		}
	}
	
	public void replacePhoto(PhotoInfo info, int index){
	    // index must lie within 0 to size minus 1, or List.set throws.
	    photos.set(index, info);
        adapter.notifyDataSetChanged();
	}
	
	public void setNoMore(boolean noMore) {
		this.noMore = noMore;
		currentIndex = 0;
		adapter.notifyDataSetChanged();
	}

	public void addPhoto(PhotoInfo info) {
		photos.add(info);
		adapter.notifyDataSetChanged();
	}
	
	public void updateCurrent(PhotoInfo photoInfo) {
		// Replaces the entry at currentIndex in place; on an empty list the remove throws
		// IndexOutOfBoundsException.
		photos.remove(currentIndex);
		photos.add(currentIndex, photoInfo);
		adapter.notifyDataSetChanged();
	}

	public void setListener(PhotoListListener listener) {
		this.listener = listener;
	}

	public void setPhotos(List<PhotoInfo> list) {
		// Appends to the current items rather than replacing them.
		photos.addAll(list);
		adapter.notifyDataSetChanged();
	}

	public void setSelection(PhotoInfo info) {
		if (photos != null && photos.size() > 0) {
			for (int i = 0; i < photos.size(); i++) {
				// Matches by identity, unlike removePhoto's imgId match, so an equal copy of a
				// photo is not found.
				if (photos.get(i) == info) {
					// With no listener, nothing moves. Otherwise the listener gets a 1-based
					// position: for example, the third item gives onItemSelected(3, size, info)
					// and currentIndex 2.
					if (listener != null) {
						listener.onItemSelected(i+1, photos.size(), info);
						currentIndex = i;
						adapter.notifyDataSetChanged();
						listView.setSelection(i);
					}
					break;
				}
			}
		}
	}

	public void setTitle(String title) {
	}
}
