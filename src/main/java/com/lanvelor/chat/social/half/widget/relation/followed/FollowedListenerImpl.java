/*
 * Turns per-item actions from the followed list into presenter calls. Unfollow, remark, chat,
 * block and follow each also record a stat with the view's uuid. Follow is ignored when the view's
 * isSelf flag is set, and removal does nothing. An item tap opens the user's home page and then
 * hides the relation page, while play-together only shows a toast.
 */
package com.lanvelor.chat.social.half.widget.relation.followed;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.stat.StatUtil;
import com.lanvelor.chat.ui.lib.util.FNLog;

class FollowedListenerImpl implements FollowedActionListener {

    final FollowedView view;

    FollowedListenerImpl(FollowedView view) {
        this.view = view;
    }

    @Override
    public void onUnfollow(UserInfo userInfo) {
        view.presenter.confirmUnfollow(userInfo);
        StatUtil.recordStat(StatUtil.appendState("", view.uuid), "");
    }

    @Override
    public void onRemarkName(UserInfo userInfo) {
        view.presenter.showRemarkDialog(userInfo);
        StatUtil.recordStat(StatUtil.appendState("", view.uuid), "");
    }

    @Override
    public void onChat(UserInfo userInfo) {
        view.presenter.chatWithUser(userInfo);
        StatUtil.recordStat(StatUtil.appendState("", view.uuid), "");
    }

    @Override
    public void onBlack(final UserInfo userInfo) {
        StatUtil.recordStat(StatUtil.appendState("", view.uuid), "");
        // Here the stat is recorded before the confirmation is requested, which is the reverse of
        // the other handlers.
        view.presenter.confirmBlock(userInfo);
    }

    @Override
    public void onFollow(final UserInfo userInfo) {
        if (view.isSelf) {
            return;
        }
        view.presenter.followUser(userInfo);
        StatUtil.recordStat(StatUtil.appendState("", view.uuid), "");
    }

    @Override
    public void onRemove(UserInfo userInfo) {

    }

    @Override
    public void onItemClick(UserInfo userInfo) {
        view.presenter.openHomePage(userInfo);
        view.presenter.hideRelationPage();
    }

    // 一起玩：提示敬请期待
    @Override
    public void onPlayTogether(UserInfo userInfo) {
        FNLog.toastCover(view.getContext(), "敬请期待");
    }
}
