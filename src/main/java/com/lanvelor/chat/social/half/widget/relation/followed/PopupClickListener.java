/*
 * Dispatches clicks by comparing the clicked view with each button reference. It calls the
 * matching FollowMoreListener method when a listener is set, then dismisses the popup after every
 * click, matched or not.
 */
package com.lanvelor.chat.social.half.widget.relation.followed;

import android.view.View;

class PopupClickListener implements View.OnClickListener {
    final FollowMorePopup popup;

    PopupClickListener(FollowMorePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        if (v == popup.remarkButton) {
            if (popup.listener != null) popup.listener.onRemarkName();
        } else if (v == popup.unfollowButton) {
            if (popup.listener != null) popup.listener.onUnfollow();
        } else if (v == popup.blackButton) {
            if (popup.listener != null) popup.listener.onBlack();
        }
        popup.dismiss();
    }
}
