package com.lanvelor.chat.social.half.widget.base;

import android.view.View;

/**
 * Click listener of the error view, set by setErrorViewClickListener. Like
 * EmptyClickListener, it shows progress first and runs the listener about 1000 ms later.
 */
class ErrorClickListener implements View.OnClickListener {
    final BaseStatusView owner;
    private final View.OnClickListener clickListener;

    ErrorClickListener(BaseStatusView owner, View.OnClickListener clickListener) {
        this.owner = owner;
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        owner.showDelayedClick(v, clickListener);
    }
}
