/*
 * Adapts the follow button helper's follow and unfollow actions to the adapter's item listener,
 * carrying the row's user. Both calls are skipped while the adapter has no listener. A new
 * instance replaces the old one on every bind.
 */
package com.lanvelor.chat.social.half.widget.relation.add.near;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.common.utils.FollowActionListener;

class TagFollowListener implements FollowActionListener {
    private final UserInfo userInfo;
    final NearPeopleAdapter adapter;

    TagFollowListener(final NearPeopleAdapter adapter, final UserInfo userInfo) {
        this.adapter = adapter;
        this.userInfo = userInfo;
    }

    public void onFollow() {
        if (this.adapter.listener != null) {
            this.adapter.listener.onFollowClick(this.userInfo);
        }
    }

    public void onUnfollow() {
        if (this.adapter.listener != null) {
            this.adapter.listener.onUnfollowClick(this.userInfo);
        }
    }
}
