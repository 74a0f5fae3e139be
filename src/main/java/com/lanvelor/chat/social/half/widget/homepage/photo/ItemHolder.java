package com.lanvelor.chat.social.half.widget.homepage.photo;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views for one list row, plus the HomePagePhotoListView that owns them.
 */
class ItemHolder {
    final HomePagePhotoListView list;
    ImageView cover;
    TextView title;
    FrameLayout container;

    ItemHolder(HomePagePhotoListView photoList) {
        this.list = photoList;
    }
}
