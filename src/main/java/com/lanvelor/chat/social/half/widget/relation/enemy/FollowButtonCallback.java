/*
 * Bridges the follow button helper to the adapter's action listener. Follow and unfollow taps on a
 * row become onFollowClick and onUnfollowClick for that row's user, and nothing happens while no
 * listener is set.
 */
package com.lanvelor.chat.social.half.widget.relation.enemy;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.common.utils.FollowActionListener;

class FollowButtonCallback implements FollowActionListener {
    final EnemyAdapter adapter;
    private final UserInfo info;

FollowButtonCallback(EnemyAdapter adapter, UserInfo info) {
            this.adapter = adapter;
            this.info = info;
        }

    @Override
    public void onFollow() {
        if (adapter.actionListener != null) {
            adapter.actionListener.onFollowClick(info);
        }
    }

    @Override
    public void onUnfollow() {
        if (adapter.actionListener != null) {
            adapter.actionListener.onUnfollowClick(info);
        }
    }
}
