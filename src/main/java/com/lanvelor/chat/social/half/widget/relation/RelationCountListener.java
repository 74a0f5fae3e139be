/*
 * Keeps a RelationView's follow and block counters in step with registry events by writing the
 * owner's package-private count fields and number text directly. Count-changed events replace the
 * total and only update the text. Per-user events move the total by one and also reload the
 * owner's lists through refreshCounts.
 */
package com.lanvelor.chat.social.half.widget.relation;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;

class RelationCountListener implements RelationListener
{

    final RelationView owner;


    RelationCountListener(RelationView view)
    {
        owner = view;
    }


    @Override
    public void onFollowedCountChanged(int count)
    {
        owner.followedCount = count;
        owner.setFollowedNum(count);
    }


    @Override
    public void onFollowed(UserInfo info)
    {
        owner.followedCount++;
        owner.setFollowedNum(owner.followedCount);
        owner.refreshCounts();
    }


    @Override
    public void onFansCountChanged(int count)
    {
        owner.fansCount = count;
        owner.setFansNum(count);
    }


    @Override
    public void onUnfollowed(UserInfo info)
    {
        // Clamped at zero so an extra unfollow cannot show a negative number; for example, a count
        // of 0 drops to -1 and is reset to 0 before display.
        owner.followedCount--;
        if (owner.followedCount < 0)
        {
            owner.followedCount = 0;
        }
        owner.setFollowedNum(owner.followedCount);
        owner.refreshCounts();
    }


    @Override
    public void onBlackedCountChanged(int count)
    {
        owner.blackedCount = count;
        owner.setBlackNum(count);
    }


    @Override
    public void onBlacked(UserInfo info)
    {
        owner.blackedCount++;
        owner.setBlackNum(owner.blackedCount);
        owner.refreshCounts();
    }


    @Override
    public void onUnblacked(UserInfo info)
    {
        // Same zero floor as the followed count.
        owner.blackedCount--;
        if (owner.blackedCount < 0)
        {
            owner.blackedCount = 0;
        }
        owner.setBlackNum(owner.blackedCount);
        owner.refreshCounts();
    }


    @Override
    public void onRelationChanged(UserInfo info)
    {
        owner.refreshCounts();
    }

}
