/*
 * Applies filter-bar changes to the followed list. It stores the name filter, the mutual-only flag
 * and the sort order in the controller, then reloads.
 */
package com.lanvelor.chat.social.half.widget.relation.followed;

import com.lanvelor.chat.lib.sdk.relation.entity.SortType;
import com.lanvelor.chat.social.half.widget.bar.FilterBarListener;

class SortBarListener implements FilterBarListener {
    final FollowedView view;

    SortBarListener(FollowedView view) {
        this.view = view;
    }

    /**
     * Typing alone does not refetch; only onFilterChanged does.
     */
    @Override
    public void onTextChanged(String text) {

    }

    @Override
    public void onFilterChanged(String text, boolean checked, String sortType) {
        view.controller.filterName = text;
        view.controller.followedEachOnly = checked;

        // An unrecognised label keeps the previous sortType, which starts out null.
        if ("按时间排序".equals(sortType)) {
            view.controller.sortType = SortType.TIME;
        } else if ("按在线状态".equals(sortType)) {
            view.controller.sortType = SortType.ONLINE;
        }

        // Reloads from page 1 so the new filters apply to the whole list.
        view.controller.refresh();
    }
}
