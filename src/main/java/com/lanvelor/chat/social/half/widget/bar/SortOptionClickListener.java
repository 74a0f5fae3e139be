/*
 * Turns a tap on a popup row into owner.selectSortOption, passing the label at that position in
 * owner's sortOptions, the same list the adapter shows.
 */
package com.lanvelor.chat.social.half.widget.bar;

import android.view.View;
import android.widget.AdapterView;

class SortOptionClickListener implements AdapterView.OnItemClickListener {
    final RelationTabBar owner;

    SortOptionClickListener(RelationTabBar owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        owner.selectSortOption(owner.sortOptions.get(position));
    }
}
