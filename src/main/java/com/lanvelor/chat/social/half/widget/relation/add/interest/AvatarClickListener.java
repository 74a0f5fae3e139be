/*
 * Reports a click on a row's avatar to the adapter's listener with the user bound to that row. The
 * listener is read at click time, and a null one drops the click.
 */
package com.lanvelor.chat.social.half.widget.relation.add.interest;

import android.view.View;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;

class AvatarClickListener implements View.OnClickListener {
    final InterestedUserAdapter adapter;
    private final UserInfo user;

    AvatarClickListener(InterestedUserAdapter adapter, UserInfo user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onAvatarClick(user);
        }
    }
}
