/*
 * Forwards the list bar's pull-to-refresh and load-more events to the presenter's refresh and
 * loadMore.
 */
package com.lanvelor.chat.social.half.widget.relation.blacked;

import com.lanvelor.chat.social.half.widget.bar.ListEventListener;

class ViewListenerAdapter implements ListEventListener {
    final BlackedView view;

    ViewListenerAdapter(BlackedView view) {
        this.view = view;
    }

    @Override
    public void onLoadMore() {
        view.presenter.loadMore();
    }

    @Override
    public void onRefresh() {
        view.presenter.refresh();
    }
}
