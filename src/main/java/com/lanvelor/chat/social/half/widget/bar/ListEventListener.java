package com.lanvelor.chat.social.half.widget.bar;

/**
 * Load-more and pull-to-refresh events of MListViewBar and ListViewBar.
 */
public interface ListEventListener {
    /**
     * The list was scrolled to its end with load-more on. The listener ends it with
     * finishLoadMore().
     */
    void onLoadMore();

    /**
     * The list was pulled down. The listener ends it with finishRefresh().
     */
    void onRefresh();
}
