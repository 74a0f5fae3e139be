/*
 * Stand-in for the maker's UI library (com.lanvelor.chat.ui.lib), which cannot be had here:
 * a list adapter over a list of items and one row layout; each row is bound by the subclass's
 * convert(helper, item). Changing the items redraws the list.
 */
package com.lanvelor.chat.ui.lib.util.quickadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class FNQuickAdapter<T> extends BaseAdapter {

	public final Context context;
	private final int layoutResId;
	private final List<T> data;

	public FNQuickAdapter(Context context, int layoutResId) {
		this(context, layoutResId, null);
	}

	public FNQuickAdapter(Context context, int layoutResId, List<T> data) {
		this.context = context;
		this.layoutResId = layoutResId;
		this.data = data == null ? new ArrayList<T>() : new ArrayList<T>(data);
	}

	protected abstract void convert(FNBaseAdapterHelper helper, T item);

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public T getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FNBaseAdapterHelper helper = FNBaseAdapterHelper.get(context, convertView, parent, layoutResId, position);
		convert(helper, getItem(position));
		return helper.getView();
	}

	public List<T> getData() {
		return data;
	}

	public void add(int index, T item) {
		data.add(index, item);
		notifyDataSetChanged();
	}

	public void addAll(List<T> items) {
		data.addAll(items);
		notifyDataSetChanged();
	}

	public void remove(T item) {
		data.remove(item);
		notifyDataSetChanged();
	}

	public void remove(int index) {
		data.remove(index);
		notifyDataSetChanged();
	}

	public void replaceAll(List<T> items) {
		data.clear();
		data.addAll(items);
		notifyDataSetChanged();
	}

	public void clear() {
		data.clear();
		notifyDataSetChanged();
	}
}
