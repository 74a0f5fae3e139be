/*
 * Backs the home-page photo strip from the owning list's photos, noMore, selectedIndex and
 * listener fields. When noMore is set, row 0 is an add tile and every photo moves down one row, so
 * each row-to-photo mapping subtracts one in that mode. getView binds each photo row's image and
 * review label, hides the unselected frame on the selected row while reporting that row to the
 * listener, and attaches a click listener that changes the selection and redraws.
 */
package com.lanvelor.chat.social.half.widget.homepage.photo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvelor.chat.lib.sdk.photo.entity.PhotoInfo;
import com.lanvelor.chat.lib.sdk.photo.entity.PhotoStatus;
import com.lanvelor.chat.social.half.FNChatSocial;
import com.lanvelor.chat.social.half.R;

class PhotoListAdapter extends BaseAdapter {

	final HomePagePhotoListView list;
	
	PhotoListAdapter(HomePagePhotoListView list) {
		this.list = list;
	}
	
	/**
	 * The two view types must stay 0 and 1, inside the count of 2 that getViewTypeCount returns.
	 */
	int photoViewType = 0;
	int addViewType = 1;
	
	@Override
	public int getCount() {
		// With the add tile present, three photos give four rows.
		if(list.noMore) {
			return list.photos.size() + 1;
		} else {
			return list.photos.size();
		}
		
	}

	@Override
	public Object getItem(int position) {
		if(list.noMore) {
			// Row 1 maps to photo 0; getView asks only for photo rows, never row 0, in this mode.
			return list.photos.get(position - 1);
		} else {
			// Out-of-range rows yield null, which getView leaves unbound.
			return position < list.photos.size() ? list.photos.get(position) : null;
		}
		
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public int getItemViewType(int position) {
		if(!list.noMore) {
			// Without the add tile every row is a photo row.
			return photoViewType;
		}
		return position == 0 ? addViewType : photoViewType;
	}
	
	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if(getItemViewType(position)==photoViewType) {
			ItemHolder holder;
			if(view==null) {
				// The holder keeps the looked-up views on the row, so a recycled row skips
				// findViewById.
				view = View.inflate(list.getContext(), R.layout.fnchat_homepage_photo_list_item, null);
				ImageView cover = (ImageView) view.findViewById(R.id.fnchat_homepage_photo_list_item_iv_photo);
				TextView title = (TextView) view.findViewById(R.id.fnchat_homepage_photo_list_item_tv_status);
				FrameLayout container = (FrameLayout)view.findViewById(R.id.fnchat_homepage_photo_list_item_unselected_frame);
				
				holder = new ItemHolder(list);
				holder.cover = cover;
				holder.title = title;
				holder.container = container;
				view.setTag(holder);
			} else {
				holder = (ItemHolder) view.getTag();
			}
			
			
			final PhotoInfo info = (PhotoInfo) getItem(position);
			if(info != null) {
				FNChatSocial.getImageLoader(list.getContext()).load(info.url,R.drawable.fnchat_social_default_image, holder.cover);
				
				// Status picks the label: pending and failed review each show a coloured label,
				// while a passed review hides it.
				if(info.status==PhotoStatus.UNCHECK) {
					holder.title.setBackgroundResource(R.drawable.fnchat_social_bg_checking);
					holder.title.setText("正在审核");
					holder.title.setVisibility(View.VISIBLE);
				} else if(info.status == PhotoStatus.CHECK_FAIL) {
					holder.title.setBackgroundResource(R.drawable.fnchat_social_bg_photo_refuse);
					holder.title.setText("审核失败");
					holder.title.setVisibility(View.VISIBLE);
				} else if(info.status == PhotoStatus.CHECK_SUCC) {
					holder.title.setVisibility(View.GONE);
				}
				
				
				// selectedIndex is a photo index, so the row is shifted back by one when the add
				// tile is present.
				int psPosition = position;
				if(list.noMore) {
					psPosition = position - 1;
				}
				if(list.selectedIndex==psPosition) {
					holder.container.setVisibility(View.GONE);
					if(list.listener!=null) {
						// Reports a 1-based photo number: with the add tile, row 3 is photo index
						// 2 and reports 3; without it, row 2 reports 3.
						list.listener.onItemSelected(list.noMore ? position : position + 1,list.photos.size(), (PhotoInfo) getItem(position));
					}
				} else {
					holder.container.setVisibility(View.VISIBLE);
				}
				
				// A new listener on each bind captures this row's position, so a recycled view
				// never keeps an old one.
				view.setOnClickListener(new PhotoItemClickListener(this, position));
			}
			
		} else {
			// The add tile is inflated anew on each call instead of reusing convertView.
			view = View.inflate(list.getContext(), R.layout.fnchat_homepage_photo_add, null);
    		view.findViewById(R.id.fnchat_homepage_photo_item_add).setOnClickListener(new AddPhotoClickListener(this));
		}
		
		return view;
	}

	
	
}
