/*
 * Applies sort-bar changes to the presenter's query fields and then reloads the list from page 1.
 */
package com.lanvelor.chat.social.half.widget.relation.fans;

import com.lanvelor.chat.lib.sdk.relation.entity.SortType;
import com.lanvelor.chat.social.half.widget.bar.FilterBarListener;

class SortFilterListener implements FilterBarListener {
    final FansView view;

    SortFilterListener(FansView view) {
        this.view = view;
    }

    /**
     * Typing is ignored; only onFilterChanged triggers a reload.
     */
    public void onTextChanged(String query) {
    }

    public void onFilterChanged(String filter, boolean followedEachOnly, String sortName) {
        this.view.presenter.filterName = filter;
        this.view.presenter.followedEachOnly = followedEachOnly;
        // A sort name that matches neither label leaves the previous sortType unchanged, which is
        // null at first.
        if ("按时间排序".equals(sortName)) {
            this.view.presenter.sortType = SortType.TIME;
        } else if ("按在线状态".equals(sortName)) {
            this.view.presenter.sortType = SortType.ONLINE;
        }

        this.view.presenter.refresh();
    }
}
