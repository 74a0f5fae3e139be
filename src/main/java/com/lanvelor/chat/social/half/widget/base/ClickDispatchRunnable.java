/*
 * Main-thread step of a delayed status-view click: calls the listener with the tapped view, and
 * skips the call when the listener is null.
 */
package com.lanvelor.chat.social.half.widget.base;

import android.view.View;

class ClickDispatchRunnable implements Runnable {
    final DelayedClickTask task;
    private final View.OnClickListener clickListener;
    private final View view;

    ClickDispatchRunnable(DelayedClickTask task, View.OnClickListener clickListener, View view) {
        this.task = task;
        this.clickListener = clickListener;
        this.view = view;
    }

    @Override
    public void run() {
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }
}
