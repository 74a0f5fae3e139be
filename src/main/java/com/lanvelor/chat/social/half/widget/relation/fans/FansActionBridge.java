/*
 * Connects the adapter's row actions to the presenter by forwarding each FansActionListener event,
 * with the same user, to one presenter method. Two of these calls do more or less than their names
 * say: onPlayTogether only shows a tip, and onUnfollow opens a confirmation dialog before any
 * request is sent.
 */
package com.lanvelor.chat.social.half.widget.relation.fans;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;

class FansActionBridge implements FansActionListener {
    final FansView view;

    FansActionBridge(FansView view) {
        this.view = view;
    }

    public void onAvatarClick(UserInfo user) {
        this.view.presenter.openProfile(user);
    }

    public void onChat(UserInfo user) {
        this.view.presenter.chatWith(user);
    }

    public void onPlayTogether(UserInfo user) {
        this.view.presenter.showPlayTogetherTip(user);
    }

    public void onRemark(UserInfo user) {
        this.view.presenter.editRemark(user);
    }

    public void onFollow(UserInfo user) {
        this.view.presenter.follow(user);
    }

    public void onUnfollow(UserInfo user) {
        this.view.presenter.confirmUnfollow(user);
    }
}
