/*
 * Sends a tap on the play-together button to the action listener as an invite for the row's user,
 * which the presenter answers with a coming-soon toast; the tap is ignored while no listener is
 * set.
 */
package com.lanvelor.chat.social.half.widget.relation.enemy;

import android.view.View;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;

class PlayTogetherClickListener implements View.OnClickListener {
    final EnemyAdapter adapter;
    private final UserInfo info;

PlayTogetherClickListener(EnemyAdapter adapter, UserInfo info) {
            this.adapter = adapter;
            this.info = info;
        }

    @Override
    public void onClick(View v) {
        if (adapter.actionListener != null) {
            adapter.actionListener.onInviteClick(info);
        }
    }
}
