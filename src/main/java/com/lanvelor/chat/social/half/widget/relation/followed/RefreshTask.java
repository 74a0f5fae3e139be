/*
 * A Runnable that asks the followed view to redraw its list when it runs.
 */
package com.lanvelor.chat.social.half.widget.relation.followed;

class RefreshTask implements Runnable {

    final FollowedView view;

    RefreshTask(FollowedView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.notifyDataChanged();
    }
}
