/*
 * Retries the nearby-user load when the list's empty or error view is tapped, calling the view's
 * presenter directly.
 */
package com.lanvelor.chat.social.half.widget.relation.add.near;

import android.view.View;

class EmptyViewClickListener implements View.OnClickListener {
    final NearPeopleView view;

    EmptyViewClickListener(final NearPeopleView view) {
        this.view = view;
    }

    @Override
    public void onClick(final View clicked) {
        this.view.presenter.loadNearbyUsers();
    }
}
