/*
 * Forwards each list-item action from the view to the object in the view's loader field, so item
 * rows never call the server themselves.
 */
package com.lanvelor.chat.social.half.widget.relation.add.interest;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;

class InterestedItemAdapter implements InterestedPeopleListener {
    final InterestedPeopleView view;

    /**
     * view.loader is read at click time rather than at construction, so a loader assigned after
     * this adapter is built is still the one used.
     */
    InterestedItemAdapter(InterestedPeopleView view) {
        this.view = view;
    }

    @Override
    public void onAvatarClick(UserInfo userInfo) {
        view.loader.onHeadClick(userInfo);
    }

    @Override
    public void onFollowClick(UserInfo userInfo) {
        view.loader.followUser(userInfo);
    }

    @Override
    public void onUnfollowClick(UserInfo userInfo) {
        view.loader.unfollowUser(userInfo);
    }

    @Override
    public void onZanClick(UserInfo userInfo) {
        view.loader.likeUser(userInfo);
    }

    @Override
    public void onUnzanClick(UserInfo userInfo) {
        view.loader.unlikeUser(userInfo);
    }

    @Override
    public void onPlayTogetherClick(UserInfo userInfo) {
        view.loader.onComingSoon(userInfo);
    }
}
