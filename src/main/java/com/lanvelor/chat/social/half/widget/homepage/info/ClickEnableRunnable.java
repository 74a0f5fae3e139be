package com.lanvelor.chat.social.half.widget.homepage.info;

/**
 * Turns the like button back on after the click delay.
 */
class ClickEnableRunnable implements Runnable {
    final FollowClickListener owner;

    ClickEnableRunnable(FollowClickListener followClickListener) {
        this.owner = followClickListener;
    }

    public void run() {
        this.owner.view.likeLayout.setClickable(true);
    }
}
