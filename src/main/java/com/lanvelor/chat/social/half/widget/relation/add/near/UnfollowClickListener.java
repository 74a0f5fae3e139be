/*
 * Runs when the confirmation dialog's positive button is pressed. Sends the unfollow request for
 * the captured user and hands the reply to UnfollowCallback, which reaches the presenter through
 * this listener.
 */
package com.lanvelor.chat.social.half.widget.relation.add.near;

import android.view.View;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.lib.sdk.relation.RelationManager;
import com.lanvelor.chat.lib.sdk.relation.entity.RelationType;

class UnfollowClickListener implements View.OnClickListener {
    private final UserInfo userInfo;
    final NearPeoplePresenter presenter;

    UnfollowClickListener(final NearPeoplePresenter presenter, final UserInfo userInfo) {
        this.presenter = presenter;
        this.userInfo = userInfo;
    }

    @Override
    public void onClick(final View view) {
        // The uuid was checked as non-blank before the dialog was shown.
        FNChat.get(RelationManager.class).updateRelation(this.userInfo.uuid, RelationType.UNFOLLOW).setCallback(new UnfollowCallback(this, this.userInfo));
    }
}
