/*
 * Forwards the list bar's load-more and pull-to-refresh events to the presenter of the FansView it
 * was built with, which does the fetching.
 */
package com.lanvelor.chat.social.half.widget.relation.fans;

import com.lanvelor.chat.social.half.widget.bar.ListEventListener;

class FansPageListener implements ListEventListener {

    final FansView fansView;

    FansPageListener(FansView fansView) {
        this.fansView = fansView;
    }

    @Override
    public void onLoadMore() {
        fansView.presenter.loadNextPage();
    }

    @Override
    public void onRefresh() {
        fansView.presenter.refresh();
    }
}
