/*
 * Forwards a tap on one row's avatar to the adapter's item listener as a head click, carrying the
 * user that row was bound with.
 */
package com.lanvelor.chat.social.half.widget.relation.add.near;

import android.view.View;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;

class AvatarClickListener implements View.OnClickListener {
    private final UserInfo userInfo;
    final NearPeopleAdapter adapter;

    AvatarClickListener(final NearPeopleAdapter adapter, final UserInfo userInfo) {
        this.adapter = adapter;
        this.userInfo = userInfo;
    }

    public void onClick(final View view) {
        // The listener is read from the adapter at click time, not at bind time.
        this.adapter.listener.onHeadClick(this.userInfo);
    }
}
