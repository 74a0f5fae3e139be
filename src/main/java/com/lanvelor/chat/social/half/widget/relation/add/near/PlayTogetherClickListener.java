/*
 * Passes a tap on a row's play-together button to the adapter's listener with that row's user, and
 * does nothing while no listener is set.
 */
package com.lanvelor.chat.social.half.widget.relation.add.near;

import android.view.View;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;

class PlayTogetherClickListener implements View.OnClickListener {
    private final UserInfo userInfo;
    final NearPeopleAdapter adapter;

    PlayTogetherClickListener(final NearPeopleAdapter adapter, final UserInfo userInfo) {
        this.adapter = adapter;
        this.userInfo = userInfo;
    }

    public void onClick(final View view) {
        if (this.adapter.listener != null) {
            this.adapter.listener.onPlayTogetherClick(this.userInfo);
        }
    }
}
