package com.lanvelor.chat.social.half.widget.relation.followed;

import com.lanvelor.chat.social.half.widget.bar.BarActionListener;

class BarActionsImpl implements BarActionListener {

    final FollowedView view;

    BarActionsImpl(FollowedView view) {
        this.view = view;
    }

    @Override
    public void onLeftClick() {
        view.presenter.loadNextPage();
    }

    @Override
    public void onRightClick() {
        view.presenter.reloadFirstPage();
    }
}
