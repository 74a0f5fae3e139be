/*
 * Click handler bound to one list row's avatar. It passes that row's user to the adapter's current
 * item listener as an item click.
 */
package com.lanvelor.chat.social.half.widget.relation.blacked;

import android.view.View;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;

class AvatarClickListener implements View.OnClickListener {
    final BlackedAdapter adapter;
    private final UserInfo info;

    AvatarClickListener(BlackedAdapter adapter, UserInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(info);
    }
}
