package com.lanvelor.chat.social.half.widget.relation.add.find.radar;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.common.utils.FollowActionListener;

/**
 * Binds one user to a radar user view and passes the follow button's taps to that view's listener,
 * along with the user: follow, or (for a user already followed) the head-tap handler.
 */
class RadarUserBinder implements FollowActionListener {
    final RadarUserView userView;
    private final UserInfo info;

    RadarUserBinder(RadarUserView userView, UserInfo info) {
        this.userView = userView;
        this.info = info;
    }

    @Override
    public void onFollow() {
        // Taps are dropped while the view has no listener.
        if (userView.viewListener != null) {
            userView.viewListener.onFollowClick(info);
        }
    }

    @Override
    public void onUnfollow() {
        if (userView.viewListener != null) {
            userView.viewListener.onHeadClick(info);
        }
    }
}
