/*
 * A tap on the empty or error view reloads the presenter's current page without resetting it to
 * page one.
 */
package com.lanvelor.chat.social.half.widget.relation.blacked;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final BlackedView view;

    RetryClickListener(BlackedView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.presenter.fetchPage();
    }
}
