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
     * No work is done before the chat; only the click itself is forwarded.
     */
    @Override
    public void onPreChat() {

    }

    @Override
    public void onChatClick() {
        // Without a listener the click is ignored.
        if (adapter.actionListener != null) {
            adapter.actionListener.onChat(user);
        }
    }
}
