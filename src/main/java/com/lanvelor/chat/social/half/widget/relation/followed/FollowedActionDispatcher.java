package com.lanvelor.chat.social.half.widget.relation.followed;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;

/**
 * Routes row actions to the view's controller. Unfollow and remark open a dialog before any
 * request is sent.
 * Blocking (the more menu's 拉黑) goes to the view's presenter, which confirms it first.
 */
class FollowedActionDispatcher implements FollowedActionListener {
    final FollowedView view;

    FollowedActionDispatcher(FollowedView view) {
        this.view = view;
    }

    @Override
    public void onItemClick(UserInfo user) {
        view.controller.showHomePage(user);
    }

    @Override
    public void onChat(UserInfo user) {
        view.controller.chatWith(user);
    }

    @Override
    public void onPlayTogether(UserInfo user) {
        view.controller.showComingSoon(user);
    }

    @Override
    public void onRemarkName(UserInfo user) {
        view.controller.showRemarkDialog(user);
    }

    @Override
    public void onUnfollow(UserInfo user) {
        view.controller.confirmUnfollow(user);
    }

    @Override
    public void onBlack(UserInfo user) {
        view.presenter.confirmBlock(user);
    }

    /**
     * Users in the followed list are already followed: the follow button is hidden.
     */
    @Override
    public void onFollow(UserInfo user) {

    }

    /**
     * The followed list has no remove button.
     */
    @Override
    public void onRemove(UserInfo user) {

    }
}
