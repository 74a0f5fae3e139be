/*
 * Keeps the photo image and status badge views of one inflated head-list item, looked up once when
 * the item is built.
 */
package com.lanvelor.chat.social.half.common.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvelor.chat.social.half.R;

class HeadViewHolder {
	public ImageView image;
	public TextView flag;

	public HeadViewHolder(View vi) {
		image = (ImageView)vi.findViewById(R.id.home_user_head_img);
		flag = (TextView)vi.findViewById(R.id.home_user_head_flag);
	}
}
