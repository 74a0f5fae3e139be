package com.lanvelor.chat.social.half.common.widget;

import android.content.Context;
import android.widget.AdapterView;

/**
 * The ActionPopupMenu with its item clicks going to an AdapterView listener.
 */
public class SocialPopupWindow extends ActionPopupMenu {

	/**
	 * Look of the popup. Light (dark text on a light card) is the one the menu draws.
	 */
	public enum Style {
		Light
	}

	public SocialPopupWindow(Context context, String[] items, Style style) {
		super(context, items, -1);
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		listView.setOnItemClickListener(listener);
	}
}
