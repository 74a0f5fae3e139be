/*
 * Remove-button handler for one row. At click time it passes that row's user to the adapter's item
 * listener, and does nothing if no listener has been set.
 */
package com.lanvelor.chat.social.half.widget.relation.blacked;

import android.view.View;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;

class RemoveClickListener implements View.OnClickListener {
    final BlackedAdapter adapter;
    private final UserInfo info;

    RemoveClickListener(BlackedAdapter adapter, UserInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null)
            adapter.listener.onRemoveClick(info);
    }
}
