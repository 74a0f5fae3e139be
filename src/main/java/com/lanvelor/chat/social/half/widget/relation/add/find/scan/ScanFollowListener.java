/*
 * Connects the scan result's follow button to the presenter. A follow tap follows the scanned code
 * used as a uuid, and unfollow taps do nothing.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find.scan;

import com.lanvelor.chat.social.half.common.utils.FollowActionListener;

class ScanFollowListener implements FollowActionListener {
    final ScanResultView view;

    ScanFollowListener(ScanResultView view) {
        this.view = view;
    }

    @Override
    public void onFollow() {
        view.presenter.follow(view.scanCode);
    }

    @Override
    public void onUnfollow() {

    }
}
