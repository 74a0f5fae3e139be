/*
 * Handles the result of an unfollow request. On code 1 it tells registered relation listeners the
 * follow is gone, removes the user from the followed view and shows a toast with the display name.
 * Any other code toasts the server message.
 */
package com.lanvelor.chat.social.half.widget.relation.followed;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.common.util.ToastHelper;
import com.lanvelor.chat.social.half.widget.relation.RelationListenerRegistry;

class UnfollowCallback implements FNCallback<Void> {

    /**
     * 用户
     */
    private final UserInfo userInfo;

    /**
     * 用户名称
     */
    private final String displayName;

    final UnfollowClickListener owner;

    UnfollowCallback(UnfollowClickListener owner, UserInfo userInfo, String displayName) {
        this.owner = owner;
        this.userInfo = userInfo;
        this.displayName = displayName;
    }

    @Override
    public void callback(int resultCode, String resultMessage, Void data) {
        if (resultCode == 1) {
            // Listeners are told before the row is removed, which is the opposite order from the
            // block result handler.
            RelationListenerRegistry.getInstance().notifyUnfollowed(userInfo);
            owner.owner.view.removeUser(userInfo);

            ToastHelper.show(owner.owner.context, String.format("您取消对%s的关注", displayName));
        } else {
            ToastHelper.show(owner.owner.context, resultMessage + "");
        }
    }
}
