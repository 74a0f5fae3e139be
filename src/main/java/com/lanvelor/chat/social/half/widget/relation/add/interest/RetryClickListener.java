/*
 * Retries loading on click by calling loadData on the view's loader, as the reload listener does.
 */
package com.lanvelor.chat.social.half.widget.relation.add.interest;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final InterestedPeopleView view;

    RetryClickListener(InterestedPeopleView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.loader.loadData();
    }
}
