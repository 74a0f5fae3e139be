/*
 * Handles the unfollow reply for one user. Code 1 marks the user not followed, redraws the list
 * and reports an event to the UI listener. Any other code only toasts the returned message.
 */
package com.lanvelor.chat.social.half.widget.relation.add.near;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.FNChatSocial;
import com.lanvelor.chat.ui.lib.util.FNLog;

class UnfollowCallback implements FNCallback<Void> {
    final UnfollowClickListener listener;
    private final UserInfo userInfo;

    UnfollowCallback(final UnfollowClickListener listener, final UserInfo userInfo) {
        this.listener = listener;
        this.userInfo = userInfo;
    }

    @Override
    public void callback(final int code, final String msg, final Void aVoid) {
        this.onUnfollowResult(code, msg, aVoid);
    }

    public void onUnfollowResult(final int code, final String msg, final Void aVoid) {
        if (code == 1) {
            // This is the same UserInfo the row is bound to, so refreshAdapter redraws the button
            // without a new load.
            this.userInfo.isFollowed = false;

            // 只刷新ui
            this.listener.presenter.view.refreshAdapter();

            // uui事件：取消关注点击事件
            if (FNChatSocial.getInstance().getUIListener() != null) {
                FNChatSocial.getInstance().getUIListener().onEvent("social_click_unfollow_near", this.userInfo);
            }
        } else {
            FNLog.toastCover(this.listener.presenter.context, "取消关注失败：" + msg);
        }
    }
}
