/*
 * Runs when the user confirms the unfollow dialog. It reports a click event, then sends an
 * UNFOLLOW relation update, and the callback reaches the presenter through this listener.
 */
package com.lanvelor.chat.social.half.widget.relation.add.interest;

import android.view.View;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.lib.sdk.relation.RelationManager;
import com.lanvelor.chat.lib.sdk.relation.entity.RelationType;
import com.lanvelor.chat.social.half.FNChatSocial;

class UnfollowClickListener implements View.OnClickListener {
    final InterestedPeoplePresenter presenter;
    private final UserInfo user;

    UnfollowClickListener(UserInfo user, InterestedPeoplePresenter presenter) {
        this.presenter = presenter;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        if(FNChatSocial.getInstance().getUIListener() != null){
            FNChatSocial.getInstance().getUIListener().onEvent("social_click_unfollow_near", user);
        }

        RelationManager manager = FNChat.get(RelationManager.class);
        // The id was already checked by unfollowUser before the dialog opened, so it is not
        // checked again here.
        manager.updateRelation(user.uuid, RelationType.UNFOLLOW).setCallback(new UnfollowCallback(user, this));

    }
}
