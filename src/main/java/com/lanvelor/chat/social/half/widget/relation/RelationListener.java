/*
 * Callbacks for relation events: the count-changed methods carry a new total, the others carry the
 * affected user; RelationListenerRegistry relays each call to every registered listener.
 */
package com.lanvelor.chat.social.half.widget.relation;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;

public interface RelationListener
{
    public void onFollowedCountChanged(int count);

    public void onFollowed(UserInfo info);

    public void onFansCountChanged(int count);

    public void onUnfollowed(UserInfo info);

    public void onBlackedCountChanged(int count);

    public void onBlacked(UserInfo info);

    public void onUnblacked(UserInfo info);

    public void onRelationChanged(UserInfo info);
}
