/*
 * Connects row actions from the adapter to the presenter. Head taps go to the home page and follow
 * goes to the follow flow. Unfollow goes to the confirmation dialog, and play-together only shows
 * a coming-soon toast.
 */
package com.lanvelor.chat.social.half.widget.relation.add.near;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;

class NearItemEventRelay implements NearItemListener {
    final NearPeopleView view;

    NearItemEventRelay(final NearPeopleView view) {
        this.view = view;
    }

    @Override
    public void onHeadClick(final UserInfo user) {
        this.view.presenter.openHomePage(user);
    }

    @Override
    public void onFollowClick(final UserInfo user) {
        this.view.presenter.follow(user);
    }

    @Override
    public void onUnfollowClick(final UserInfo user) {
        this.view.presenter.confirmUnfollow(user);
    }

    @Override
    public void onPlayTogetherClick(final UserInfo user) {
        this.view.presenter.showComingSoon(user);
    }
}
