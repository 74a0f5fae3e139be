/*
 * Routes the list bar's refresh and load-more gestures to the followed view's controller.
 */
package com.lanvelor.chat.social.half.widget.relation.followed;

import com.lanvelor.chat.social.half.widget.bar.ListEventListener;

class ListViewBarListener implements ListEventListener {
    final FollowedView view;

    ListViewBarListener(FollowedView view) {
        this.view = view;
    }

    @Override
    public void onLoadMore() {
        view.controller.loadMore();
    }

    @Override
    public void onRefresh() {
        view.controller.refresh();
    }
}
