/*
 * Per-row click handler for a fan's avatar. It captures the row's user when the row is bound and
 * passes that user to the adapter's action listener.
 */
package com.lanvelor.chat.social.half.widget.relation.fans;

import android.view.View;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;

class AvatarClickListener implements View.OnClickListener {
    private final UserInfo user;
    final FansAdapter adapter;

    AvatarClickListener(FansAdapter adapter, UserInfo user) {
        this.adapter = adapter;
        this.user = user;
    }

    public void onClick(View v) {
        this.adapter.actionListener.onAvatarClick(this.user);
    }
}
