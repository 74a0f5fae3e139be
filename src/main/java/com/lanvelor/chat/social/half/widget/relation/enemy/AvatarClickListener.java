/*
 * Forwards a tap on a row's avatar to the adapter's action listener, passing the user that was
 * bound to that row when this listener was created.
 */
package com.lanvelor.chat.social.half.widget.relation.enemy;

import android.view.View;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;

class AvatarClickListener implements View.OnClickListener {
    final EnemyAdapter adapter;
    private final UserInfo info;

AvatarClickListener(EnemyAdapter adapter, UserInfo info) {
            this.adapter = adapter;
            this.info = info;
        }

    @Override
    public void onClick(View v) {
        adapter.actionListener.onHeadClick(info);
    }
}
