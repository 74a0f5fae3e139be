/*
 * Reports a click on a row's play-together button to the adapter's listener with that row's user.
 * The listener is read at click time, and a null one drops the click.
 */
package com.lanvelor.chat.social.half.widget.relation.add.interest;

import android.view.View;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;

class PlayTogetherClickListener implements View.OnClickListener {
    final InterestedUserAdapter adapter;
    private final UserInfo user;

    PlayTogetherClickListener(InterestedUserAdapter adapter, UserInfo user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onPlayTogetherClick(user);
        }
    }
}
