/*
 * Positive-button handler of the unfollow confirmation dialog. It sends an UNFOLLOW relation
 * update for the captured user and hands the result to UnfollowCallback; confirmUnfollow has
 * already checked that the uuid is non-blank.
 */
package com.lanvelor.chat.social.half.widget.relation.fans;

import android.view.View;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.lib.sdk.relation.RelationManager;
import com.lanvelor.chat.lib.sdk.relation.entity.RelationType;

class UnfollowClickListener implements View.OnClickListener {
    private final UserInfo user;
    final FansPresenter presenter;

    UnfollowClickListener(FansPresenter presenter, UserInfo user) {
        this.presenter = presenter;
        this.user = user;
    }

    public void onClick(View v) {
        FNChat.get(RelationManager.class).updateRelation(this.user.uuid, RelationType.UNFOLLOW).setCallback(new UnfollowCallback(this, this.user));
    }
}
