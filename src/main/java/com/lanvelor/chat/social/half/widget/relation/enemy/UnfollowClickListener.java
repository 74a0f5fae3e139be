/*
 * Sends the unfollow request when the confirmation dialog's positive button is pressed, for the
 * user captured by EnemyPresenter.confirmUnfollow, which has already rejected users without a
 * uuid; UnfollowResultCallback handles the response.
 */
package com.lanvelor.chat.social.half.widget.relation.enemy;

import android.view.View;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.lib.sdk.relation.RelationManager;
import com.lanvelor.chat.lib.sdk.relation.entity.RelationType;

class UnfollowClickListener implements View.OnClickListener {
    final EnemyPresenter presenter;
    private final UserInfo info;

UnfollowClickListener(EnemyPresenter presenter, UserInfo info) {
            this.presenter = presenter;
            this.info = info;
        }

    @Override
    public void onClick(View v) {
        FNChat.get(RelationManager.class)
                .updateRelation(info.uuid, RelationType.UNFOLLOW)
                .setCallback(new UnfollowResultCallback(this, info));
    }
}
