/*
 * Applies the tab bar's filter and sort choice to the presenter, then reloads from page 1.
 */
package com.lanvelor.chat.social.half.widget.relation.enemy;

import com.lanvelor.chat.lib.sdk.relation.entity.SortType;
import com.lanvelor.chat.social.half.widget.bar.FilterBarListener;

class SortChangeHandler implements FilterBarListener {
    final EnemyView view;

SortChangeHandler(EnemyView view) {
            this.view = view;
        }

    @Override
    public void onTextChanged(String to) {
        // 这个界面不实现这个方法
    }

    @Override
    public void onFilterChanged(String filterName, boolean followedEachOnly, String sortType) {
        view.presenter.filterName = filterName;
        view.presenter.followedEachOnly = followedEachOnly;

        // Maps the two labels that EnemyView uses; any other text keeps the previous sortType,
        // while both filter fields are replaced on every call.
        if ("按时间排序".equals(sortType)) {
            view.presenter.sortType = SortType.TIME;
        } else if ("按在线状态".equals(sortType)) {
            view.presenter.sortType = SortType.ONLINE;
        }
        view.presenter.refresh();
    }
}
