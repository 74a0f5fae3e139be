/*
 * Refresh callback for MListViewBar. It raises refreshing and notifies the listener unless a
 * load-more is running, in which case it stops the spinner straight away.
 */
package com.lanvelor.chat.social.half.widget.bar;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshHandler implements SwipeRefreshLayout.OnRefreshListener {
    final MListViewBar owner;

    RefreshHandler(MListViewBar owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        if(!owner.loadingMore) {
            owner.refreshing = true;
            if (owner.listener != null) {
                owner.listener.onRefresh();
            }
        }
        else {
            owner.finishRefresh();
        }
    }
}
