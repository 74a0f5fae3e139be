/*
 * TimerTask scheduled by showDelayedClick(). It runs on the Timer's background thread, so it posts
 * a ClickDispatchRunnable to the main looper, because listeners touch views and views must be
 * changed on the main thread.
 */
package com.lanvelor.chat.social.half.widget.base;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.Timer;
import java.util.TimerTask;

class DelayedClickTask extends TimerTask {
    final BaseStatusView owner;
    private final View.OnClickListener clickListener;
    private final View view;
    private final Timer timer;

    DelayedClickTask(BaseStatusView owner, View.OnClickListener clickListener, View v, Timer timer) {
        super();
        this.owner = owner;
        this.clickListener = clickListener;
        this.view = v;
        this.timer = timer;
    }

    @Override
    public void run() {
        // A Handler on the main looper queues the runnable on the UI thread no matter which thread
        // calls post().
        Handler mainHandler = new Handler(Looper.getMainLooper());

        mainHandler.post(new ClickDispatchRunnable(this, clickListener, view));
        // The Timer served this one task; ending it lets its thread go.
        timer.cancel();
    }
}
