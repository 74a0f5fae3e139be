package com.lanvelor.chat.social.half.widget.relation.followed;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;

/**
 * Routes row actions to the view's controller. Unfollow and remark open a dialog before any
 * request is sent.
 */
class FollowedActionDispatcher implements FollowedActionListener {
    final FollowedView view;

    FollowedActionDispatcher(FollowedView view) {
        this.view = view;
    }

    @Override
    public void onHeadClick(UserInfo user) {
        view.controller.showHomePage2(user);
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
    public void onAddRemark(UserInfo user) {
        view.controller.showRemarkDialog(user);
    }

    @Override
    public void onUnfollow(UserInfo user) {
        view.controller.confirmUnfollow(user);
    }
}
