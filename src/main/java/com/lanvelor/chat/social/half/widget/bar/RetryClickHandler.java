/*
 * Wraps a caller's click listener so that a click on a state view first switches owner to its
 * loading state and then passes the click on, if a listener was given.
 */
package com.lanvelor.chat.social.half.widget.bar;

import android.view.View;

class RetryClickHandler implements View.OnClickListener {
    final ListViewBar owner;
    private final View.OnClickListener clickListener;

    RetryClickHandler(ListViewBar owner, View.OnClickListener clickListener) {
        this.owner = owner;
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        owner.showLoading();
        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }
}
