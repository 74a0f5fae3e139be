/*
 * Reloads the first page when the empty-list placeholder is tapped, but only if the view's isSelf
 * flag is set; otherwise the tap does nothing.
 */
package com.lanvelor.chat.social.half.widget.relation.followed;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {

    final FollowedView view;

    EmptyClickListener(FollowedView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.isSelf) {
            view.presenter.reloadFirstPage();
        }
    }
}
