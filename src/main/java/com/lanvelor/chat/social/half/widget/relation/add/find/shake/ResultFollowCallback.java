/*
 * Bridges the follow button helper of ShakeResultView to its result listener, reporting a follow
 * with the user captured when setFollowStatus built this callback.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find.shake;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.common.utils.FollowActionListener;

class ResultFollowCallback implements FollowActionListener {
    final ShakeResultView resultView;
    private final UserInfo user;

    ResultFollowCallback(ShakeResultView resultView, UserInfo user) {
        this.resultView = resultView;
        this.user = user;
    }

    @Override
    public void onFollow() {
        if (resultView.listener != null) {
            resultView.listener.onFollowClick(user);
        }
    }

    /**
     * Unfollow is not reported to the listener.
     */
    @Override
    public void onUnfollow() {

    }
}
