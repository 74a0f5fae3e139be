/*
 * Declares the per-row actions the list can raise, each carrying the tapped row's user; the
 * adapter's small listener classes call these methods.
 */
package com.lanvelor.chat.social.half.widget.relation.enemy;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;

public interface EnemyActionListener {
    public void onHeadClick(UserInfo user);
    public void onChatClick(UserInfo user);
    public void onInviteClick(UserInfo user);
    public void onRemarkClick(UserInfo user);
    public void onUnfollowClick(UserInfo user);
    public void onFollowClick(UserInfo user);
}
