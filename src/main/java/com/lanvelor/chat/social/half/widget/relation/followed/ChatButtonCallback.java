package com.lanvelor.chat.social.half.widget.relation.followed;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.common.utils.FollowActionListener;

/**
 * Receives the chat button events from FollowButtonHelper for one user.
 */
class ChatButtonCallback implements FollowActionListener {
    final FollowedAdapter adapter;
    private final UserInfo user;

    ChatButtonCallback(FollowedAdapter adapter, UserInfo user) {
        this.adapter = adapter;
        this.user = user;
    }

    /**
     * Users in the followed list are already followed, so no follow click comes here.
     */
    @Override
    public void onFollow() {

    }

    @Override
    public void onUnfollow() {
        // Without a listener the click is ignored.
        if (adapter.listener != null) {
            adapter.listener.onChat(user);
        }
    }
}
