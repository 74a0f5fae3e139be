package com.lanvelor.chat.social.half.widget.homepage.photo;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views for one list row, plus the PhotoList that owns them.
 */
class ItemHolder {
    final PhotoList list;
    ImageView cover;
    TextView title;
    FrameLayout container;

    ItemHolder(PhotoList photoList) {
        this.list = photoList;
    }
}
