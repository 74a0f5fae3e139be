/*
 * Passes the follow button helper's follow and unfollow actions for one row on to the adapter's
 * listener, with the user captured when bindItem created this callback. A null listener drops
 * both.
 */
package com.lanvelor.chat.social.half.widget.relation.add.interest;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.common.utils.FollowActionListener;

class InterestFollowCallback implements FollowActionListener {
    final InterestedUserAdapter adapter;
    private final UserInfo user;

    InterestFollowCallback(InterestedUserAdapter adapter, UserInfo user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void onFollow() {
        if (adapter.listener != null) {
            adapter.listener.onFollowClick(user);
        }
    }

    @Override
    public void onUnfollow() {
        if (adapter.listener != null) {
            adapter.listener.onUnfollowClick(user);
        }
    }
}
