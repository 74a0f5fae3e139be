/*
 * Adapts radar user-view events to the radar view's controller. A user tap goes to the
 * controller's head-click handler, a follow tap also passes the user view it came from, and head
 * taps do nothing here.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find.radar;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;

class RadarActionForwarder implements RadarUserListener {
    final RadarView radarView;
    private final RadarUserView userView;

    RadarActionForwarder(RadarView radarView, RadarUserView userView) {
        this.radarView = radarView;
        this.userView = userView;
    }

    @Override
    public void onUserClick(UserInfo user) {
        radarView.controller.onUserHeadClick(user);
    }

    @Override
    public void onFollowClick(UserInfo user) {
        radarView.controller.onFollowClick(userView, user);
    }

    @Override
    public void onHeadClick(UserInfo user) {

    }
}
