/*
 * Load-more callback for MListViewBar. It raises loadingMore and forwards to the listener only
 * while no refresh is running; otherwise it ends the load-more at once, so the two never overlap.
 */
package com.lanvelor.chat.social.half.widget.bar;

import com.lanvelor.chat.ui.lib.widget.common.listview.LoadMoreListView;

class LoadMoreHandler implements LoadMoreListView.OnLoadMoreListener {
    final MListViewBar owner;

    LoadMoreHandler(MListViewBar owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadingMore() {
        if(!owner.refreshing) {
            owner.loadingMore = true;
            if (owner.listener != null) {
                owner.listener.onLoadMore();
            }
        }
        else {
            owner.finishLoadMore();
        }
    }
}
