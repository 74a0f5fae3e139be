/*
 * Connects the adapter's row callbacks to the view's presenter. Avatar clicks go to onHeadClick,
 * and remove clicks go to confirmRemove, which opens the unblock dialog.
 */
package com.lanvelor.chat.social.half.widget.relation.blacked;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;

class ItemListenerAdapter implements ItemListener {
    final BlackedView view;

    ItemListenerAdapter(BlackedView view) {
        this.view = view;
    }

    @Override
    public void onItemClick(UserInfo item) {
        view.presenter.onHeadClick(item);
    }

    @Override
    public void onRemoveClick(UserInfo item) {
        view.presenter.confirmRemove(item);
    }
}
