package com.lanvelor.chat.social.half.common.xlistview;

/**
 * Events of XListView.
 */
public interface XListViewListener {
    /**
     * The header was pulled down and released. The listener ends it with stopRefresh().
     */
    void onRefresh();

    /**
     * The footer was pulled up and released, or tapped. The listener ends it with stopLoadMore().
     */
    void onLoadMore();
}
