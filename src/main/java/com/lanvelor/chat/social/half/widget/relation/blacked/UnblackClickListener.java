/*
 * Positive-button handler of the unblock confirmation dialog. It asks RelationManager to set the
 * user's relation to UNBLACK and passes the result to UnblackCallback. The row is removed only
 * once that callback reports success.
 */
package com.lanvelor.chat.social.half.widget.relation.blacked;

import android.view.View;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.lib.sdk.relation.RelationManager;
import com.lanvelor.chat.lib.sdk.relation.entity.RelationType;

class UnblackClickListener implements View.OnClickListener {
    final BlackedPresenter presenter;
    private final UserInfo info;

    UnblackClickListener(BlackedPresenter presenter, UserInfo info) {
        this.presenter = presenter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        FNChat.get(RelationManager.class).updateRelation(info.uuid, RelationType.UNBLACK)
                .setCallback(new UnblackCallback(this, info));
    }
}
