/*
 * Makes a tap on the empty view of the followed list reload it through the controller's refresh.
 */
package com.lanvelor.chat.social.half.widget.relation.followed;

import android.view.View;

class EmptyViewClickListener implements View.OnClickListener {
    final FollowedView view;

    EmptyViewClickListener(FollowedView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.controller.refresh();
    }
}
