/*
 * Receives ShakeResultView's avatar, follow and play-together events and passes each, with its
 * user, on to the ShakeView listener. The listener is read at each event, so one set after
 * construction still receives them, and a missing one drops the event.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find.shake;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;

class ShakeResultForwarder implements ShakeResultListener {
    final ShakeView shakeView;

    ShakeResultForwarder(ShakeView shakeView) {
        this.shakeView = shakeView;
    }

    @Override
    public void onAvatarClick(UserInfo user) {
        if (shakeView.listener != null) {
            shakeView.listener.onAvatarClick(user);
        }
    }

    @Override
    public void onFollowClick(UserInfo user) {
        if (shakeView.listener != null) {
            shakeView.listener.onFollowClick(user);
        }
    }

    @Override
    public void onPlayTogetherClick(UserInfo user) {
        if (shakeView.listener != null) {
            shakeView.listener.onPlayTogetherClick(user);
        }
    }
}
