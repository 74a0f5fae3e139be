package com.lanvelor.chat.social.half.widget.bar;

/**
 * Events of RelationTabBar.
 */
public interface FilterBarListener {
    /**
     * The text of the name filter changed.
     */
    void onTextChanged(String text);

    /**
     * The name filter was confirmed, or the mutual-follow switch or the sort option changed.
     * sortType is the label of the selected sort option.
     */
    void onFilterChanged(String filterName, boolean followedEachOnly, String sortType);
}
