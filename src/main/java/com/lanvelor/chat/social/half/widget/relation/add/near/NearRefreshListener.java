/*
 * Pull-to-refresh reloads nearby users; load-more does nothing, and the view turns it off.
 */
package com.lanvelor.chat.social.half.widget.relation.add.near;

import com.lanvelor.chat.social.half.widget.bar.ListEventListener;

class NearRefreshListener implements ListEventListener {
    final NearPeopleView view;

    NearRefreshListener(final NearPeopleView view) {
        this.view = view;
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onRefresh() {
        this.view.presenter.loadNearbyUsers();
    }
}
