/*
 * Routes each row action from the adapter to the matching presenter method, reaching the presenter
 * through the view it was given. Invite taps only show a placeholder toast. Unfollow taps open a
 * confirmation dialog first rather than unfollowing directly.
 */
package com.lanvelor.chat.social.half.widget.relation.enemy;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;

class EnemyActionDelegate implements EnemyActionListener {
    final EnemyView view;

EnemyActionDelegate(EnemyView view) {
            this.view = view;
        }

    @Override
    public void onHeadClick(UserInfo user) {
        view.presenter.onUserHeadClick(user);
    }

    @Override
    public void onChatClick(UserInfo user) {
        view.presenter.chatWith(user);
    }

    @Override
    public void onInviteClick(UserInfo user) {
        view.presenter.showComingSoon(user);
    }

    @Override
    public void onRemarkClick(UserInfo user) {
        view.presenter.editRemark(user);
    }

    @Override
    public void onUnfollowClick(UserInfo user) {
        view.presenter.confirmUnfollow(user);
    }

    @Override
    public void onFollowClick(UserInfo info) {
        view.presenter.follow(info);
    }
}
