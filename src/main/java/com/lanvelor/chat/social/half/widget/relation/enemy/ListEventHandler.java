/*
 * Maps the list bar's pull-to-refresh to a reload of page 1, and its scroll-to-end event to
 * loading the next page.
 */
package com.lanvelor.chat.social.half.widget.relation.enemy;

import com.lanvelor.chat.social.half.widget.bar.ListEventListener;

class ListEventHandler implements ListEventListener {
    final EnemyView view;

ListEventHandler(EnemyView view) {
            this.view = view;
        }

    @Override
    public void onRefresh() {
        view.presenter.refresh();
    }

    @Override
    public void onLoadMore() {
        view.presenter.loadNextPage();
    }
}
