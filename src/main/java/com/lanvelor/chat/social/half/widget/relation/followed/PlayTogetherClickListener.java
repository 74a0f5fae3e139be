/*
 * Forwards a tap on a row's play-together button, with that row's user, to the adapter's listener.
 */
package com.lanvelor.chat.social.half.widget.relation.followed;

import android.view.View;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;

class PlayTogetherClickListener implements View.OnClickListener {
    final FollowedAdapter adapter;
    private final UserInfo user;

    PlayTogetherClickListener(FollowedAdapter adapter, UserInfo user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        // Without a listener, the tap is ignored.
        if (adapter.listener != null) {
            adapter.listener.onPlayTogether(user);
        }
    }
}
