package com.lanvelor.chat.social.half.widget.relation.followed;

import android.view.View;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;

/**
 * Forwards an avatar tap for the bound user. listener must be set before the first tap.
 */
class UserHeadClickListener implements View.OnClickListener {
    final FollowedAdapter adapter;
    private final UserInfo user;

    UserHeadClickListener(FollowedAdapter adapter, UserInfo user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(user);
    }
}
