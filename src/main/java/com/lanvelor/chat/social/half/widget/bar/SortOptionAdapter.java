/*
 * Feeds the popup of a RelationTabBar straight from the bar's sortOptions and sortType fields and
 * keeps no copy of its own. Row count and labels follow that list on each call.
 */
package com.lanvelor.chat.social.half.widget.bar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanvelor.chat.social.half.R;

/**
 * The sort options of a RelationTabBar, the selected one in its own colour.
 */
class SortOptionAdapter extends BaseAdapter {
    final RelationTabBar owner;

    SortOptionAdapter(RelationTabBar owner) {
        this.owner = owner;
    }

    @Override
    public int getCount() {
        return owner.sortOptions.size();
    }

    @Override
    public String getItem(int position) {
        return owner.sortOptions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows keep their old state, so both the text and the colour are set on every
        // call.
        View view = convertView != null ? convertView : LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fnsocial_relation_more_select_item, parent, false);
        TextView textView = (TextView) view.findViewById(R.id.fnsoical_relation_select_item_tv);
        String option = getItem(position);
        textView.setText(option);
        textView.setTextColor(parent.getResources().getColor(option.equals(owner.sortType)
                ? R.color.fnsocial_base_sort_checked : R.color.fnsocial_base_sort_normal));
        return view;
    }
}
