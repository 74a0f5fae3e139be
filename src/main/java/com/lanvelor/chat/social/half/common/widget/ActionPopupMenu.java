package com.lanvelor.chat.social.half.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvelor.chat.social.half.R;

/**
 * A list of text items shown below an anchor view. Choosing an item closes the menu and hands the
 * item's TextView to the PopupItemListener; a touch outside closes it.
 */
public class ActionPopupMenu extends PopupWindow implements AdapterView.OnItemClickListener {
	protected final ListView listView;
	private PopupItemListener itemListener;

	/**
	 * animationStyle as for PopupWindow.setAnimationStyle: -1 the default animation, 0 none.
	 */
	public ActionPopupMenu(Context context, String[] items, int animationStyle) {
		super(LayoutInflater.from(context).inflate(R.layout.fnsocial_view_popup_window, null),
				context.getResources().getDimensionPixelSize(R.dimen.fnsocial_popup_whole_width),
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		setAnimationStyle(animationStyle);
		setOutsideTouchable(true);
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		listView = (ListView) getContentView().findViewById(R.id.fnsocial_view_popup_window_lv_menu);
		listView.setAdapter(new ArrayAdapter<String>(context, R.layout.fnsocial_item_popup_window,
				R.id.fnsocial_item_popup_window_tv_menu, items));
		listView.setOnItemClickListener(this);
	}

	public void setItemListener(PopupItemListener listener) {
		this.itemListener = listener;
	}

	public void show(View anchor) {
		showAsDropDown(anchor);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		dismiss();
		if (itemListener != null) {
			itemListener.onItemClick((TextView) view.findViewById(R.id.fnsocial_item_popup_window_tv_menu));
		}
	}
}
