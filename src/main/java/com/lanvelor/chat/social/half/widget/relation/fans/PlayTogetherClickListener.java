/*
 * Click handler for a row's play-together button. It forwards the row's user to the adapter's
 * action listener, and does nothing when none is set.
 */
package com.lanvelor.chat.social.half.widget.relation.fans;

import android.view.View;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;

class PlayTogetherClickListener implements View.OnClickListener {
    private final UserInfo user;
    final FansAdapter adapter;

    PlayTogetherClickListener(FansAdapter adapter, UserInfo user) {
        this.adapter = adapter;
        this.user = user;
    }

    public void onClick(View v) {
        if (this.adapter.actionListener != null) {
            this.adapter.actionListener.onPlayTogether(this.user);
        }
    }
}
