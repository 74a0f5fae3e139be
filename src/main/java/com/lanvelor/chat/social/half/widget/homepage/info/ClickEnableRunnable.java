/*
 * Makes the like layout of the owning listener's view clickable again when it runs.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

class ClickEnableRunnable implements Runnable {
    final LikeClickListener owner;

    ClickEnableRunnable(LikeClickListener likeClickListener) {
        this.owner = likeClickListener;
    }

    public void run() {
        this.owner.view.likeLayout.setClickable(true);
    }
}
