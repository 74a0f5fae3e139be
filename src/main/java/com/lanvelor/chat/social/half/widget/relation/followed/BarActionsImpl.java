/*
 * Forwards list bar events to the followed view's presenter. A load-more request fetches the next
 * page, and a refresh reloads the first page.
 */
package com.lanvelor.chat.social.half.widget.relation.followed;

import com.lanvelor.chat.social.half.widget.bar.ListEventListener;

class BarActionsImpl implements ListEventListener {

    final FollowedView view;

    BarActionsImpl(FollowedView view) {
        this.view = view;
    }

    @Override
    public void onLoadMore() {
        view.presenter.loadNextPage();
    }

    @Override
    public void onRefresh() {
        view.presenter.reloadFirstPage();
    }
}
