/*
 * Click listener for the empty view: it shows progress and, via showDelayedClick(), calls the
 * wrapped listener about a second later.
 */
package com.lanvelor.chat.social.half.widget.base;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final BaseStatusView owner;
    private final View.OnClickListener clickListener;

    EmptyClickListener(BaseStatusView owner, View.OnClickListener clickListener) {
        this.owner = owner;
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        owner.showDelayedClick(v, clickListener);
    }
}
