/*
 * Receives the three actions offered by the more-options popup.
 */
package com.lanvelor.chat.social.half.widget.relation.followed;

public interface FollowMoreListener {
    void onUnfollow();
    void onBlack();
    void onRemarkName();
}
