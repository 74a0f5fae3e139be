/*
 * Handles the result of following a user from the list. On code 1 it sets the user's isFollowed
 * flag, asks the view to redraw and shows a toast. Otherwise it toasts the server message.
 */
package com.lanvelor.chat.social.half.widget.relation.followed;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.common.util.ToastHelper;

class FollowCallback implements FNCallback<Void> {

    /**
     * 用户
     */
    private final UserInfo userInfo;

    final FollowedPresenter owner;

    FollowCallback(FollowedPresenter owner, UserInfo userInfo) {
        this.owner = owner;
        this.userInfo = userInfo;
    }

    @Override
    public void callback(int resultCode, String resultMessage, Void data) {
        if (resultCode == 1) {
            userInfo.isFollowed = true;
            owner.view.notifyDataChanged();
            ToastHelper.show(owner.context, "");
        } else {
            ToastHelper.show(owner.context, resultMessage + "");
        }
    }
}
