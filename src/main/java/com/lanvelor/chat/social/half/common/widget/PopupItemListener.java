package com.lanvelor.chat.social.half.common.widget;

import android.widget.TextView;

/**
 * The item chosen in an ActionPopupMenu; callers tell items apart by their text.
 */
public interface PopupItemListener {
	void onItemClick(TextView item);
}
