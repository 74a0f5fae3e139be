/*
 * Per-row listener that FollowButtonHelper calls for the follow/chat button. Both methods forward
 * this row's user to the adapter's actionListener when one is set.
 */
package com.lanvelor.chat.social.half.widget.relation.fans;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.common.utils.FollowActionListener;

class FollowChatHandler implements FollowActionListener {
    private final UserInfo user;
    final FansAdapter adapter;

    FollowChatHandler(FansAdapter adapter, UserInfo user) {
        this.adapter = adapter;
        this.user = user;
    }

    public void onFollow() {
        if (this.adapter.actionListener != null) {
            this.adapter.actionListener.onFollow(this.user);
        }
    }

    /**
     * Forwards to onChat: the helper was created with the private-chat label, so this state of the
     * button opens a chat.
     */
    public void onUnfollow() {
        if (this.adapter.actionListener != null) {
            this.adapter.actionListener.onChat(this.user);
        }
    }
}
