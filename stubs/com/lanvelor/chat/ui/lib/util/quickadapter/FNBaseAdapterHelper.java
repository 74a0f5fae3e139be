/*
 * Stand-in for the maker's UI library (com.lanvelor.chat.ui.lib), which cannot be had here:
 * the holder of one list row made by FNQuickAdapter: finds the row's child views by id (kept
 * once found) and sets their texts, colours, images and click listeners; the row's position is
 * updated each time the row is bound again.
 */
package com.lanvelor.chat.ui.lib.util.quickadapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvelor.chat.ui.lib.util.FNImageLoader;

public class FNBaseAdapterHelper {

	private final Context context;
	private final View convertView;
	private final SparseArray<View> views = new SparseArray<View>();
	int position;

	private FNBaseAdapterHelper(Context context, ViewGroup parent, int layoutId) {
		this.context = context;
		this.convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
		convertView.setTag(this);
	}

	static FNBaseAdapterHelper get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
		FNBaseAdapterHelper helper;
		if (convertView == null) {
			helper = new FNBaseAdapterHelper(context, parent, layoutId);
		} else {
			helper = (FNBaseAdapterHelper) convertView.getTag();
		}
		helper.position = position;
		return helper;
	}

	public int getPosition() {
		return position;
	}

	public View getView() {
		return convertView;
	}

	@SuppressWarnings("unchecked")
	public <T extends View> T getView(int viewId) {
		View view = views.get(viewId);
		if (view == null) {
			view = convertView.findViewById(viewId);
			views.put(viewId, view);
		}
		return (T) view;
	}

	public void setText(int viewId, String text) {
		TextView view = getView(viewId);
		view.setText(text);
	}

	public void setTextColor(int viewId, int color) {
		TextView view = getView(viewId);
		view.setTextColor(color);
	}

	public void setImageResource(int viewId, int imageResId) {
		ImageView view = getView(viewId);
		view.setImageResource(imageResId);
	}

	public void setImageUrl(int viewId, String url, int defaultRes) {
		ImageView view = getView(viewId);
		new FNImageLoader(context).load(url, defaultRes, view);
	}

	public void setOnClickListener(int viewId, View.OnClickListener listener) {
		View view = getView(viewId);
		view.setOnClickListener(listener);
	}
}
