/*
 * Handles a click on a row's like area by reading the user's isUped flag at click time. A liked
 * user sends onUnzanClick to the adapter's listener, and any other sends onZanClick.
 */
package com.lanvelor.chat.social.half.widget.relation.add.interest;

import android.view.View;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;

class ZanClickListener implements View.OnClickListener {
    final InterestedUserAdapter adapter;
    private final UserInfo user;

    ZanClickListener(InterestedUserAdapter adapter, UserInfo user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        if (user.isUped) {
            adapter.listener.onUnzanClick(user);
        } else {
            adapter.listener.onZanClick(user);
        }
    }
}
