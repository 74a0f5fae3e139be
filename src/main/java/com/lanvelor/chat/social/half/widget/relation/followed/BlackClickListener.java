/*
 * Starts a block of one user when its view is clicked. It asks the relation manager for a BLACK
 * update on the user's uuid and hands the result to a BlackCallback. That callback reaches the
 * presenter, view and context through this listener's owner field.
 */
package com.lanvelor.chat.social.half.widget.relation.followed;

import android.view.View;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.lib.sdk.relation.RelationManager;
import com.lanvelor.chat.lib.sdk.relation.entity.RelationType;

/**
 * 黑名单点击事件监听器
 */
class BlackClickListener implements View.OnClickListener {

    /**
     * 用户
     */
    private final UserInfo userInfo;

    /**
     * 用户名称
     */
    private final String displayName;

    final FollowedPresenter owner;

    BlackClickListener(FollowedPresenter owner,
                       UserInfo userInfo,
                       String displayName) {
        this.owner = owner;
        this.userInfo = userInfo;
        this.displayName = displayName;
    }

    @Override
    public void onClick(View v) {
        RelationManager relationManager = FNChat.get(RelationManager.class);
        // Nothing in the UI changes here; the list only changes once the callback reports success.
        relationManager.updateRelation(userInfo.uuid, RelationType.BLACK)
                .setCallback(new BlackCallback(this, userInfo, displayName));
    }
}
