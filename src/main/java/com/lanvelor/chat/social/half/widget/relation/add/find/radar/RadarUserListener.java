/*
 * Each callback carries the affected user. RadarUserBinder fires onFollowClick on follow and
 * onHeadClick on unfollow.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find.radar;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;

public interface RadarUserListener {
    public void onUserClick(UserInfo user);
    public void onFollowClick(UserInfo user);
    public void onHeadClick(UserInfo user);
}
