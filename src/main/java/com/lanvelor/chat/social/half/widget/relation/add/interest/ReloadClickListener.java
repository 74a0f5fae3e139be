/*
 * Restarts loading on click by calling loadData on the view's loader.
 */
package com.lanvelor.chat.social.half.widget.relation.add.interest;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {
    final InterestedPeopleView view;

    ReloadClickListener(InterestedPeopleView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.loader.loadData();
    }
}
