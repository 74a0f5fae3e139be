/*
 * Handles the reply to a follow request for one user. Code 1 marks the user followed, redraws the
 * list, toasts and reports a success event. Any other code reports a failure event and toasts the
 * returned message.
 */
package com.lanvelor.chat.social.half.widget.relation.add.near;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.FNChatSocial;
import com.lanvelor.chat.ui.lib.util.FNLog;

class FollowCallback implements FNCallback<Void> {
    final NearPeoplePresenter presenter;
    private final UserInfo userInfo;

    FollowCallback(final NearPeoplePresenter presenter, final UserInfo userInfo) {
        this.presenter = presenter;
        this.userInfo = userInfo;
    }

    @Override
    public void callback(final int code, final String msg, final Void aVoid) {
        this.onFollowResult(code, msg, aVoid);
    }

    public void onFollowResult(final int code, final String msg, final Void aVoid) {
        if (code == 1) {
            // This is the same UserInfo object the row is bound to, so redrawing the adapter is
            // enough to update the button without a new load.
            this.userInfo.isFollowed = true;
            // 只刷新Adapter
            this.presenter.view.refreshAdapter();

            FNLog.toastCover(this.presenter.context, "关注成功");

            // uui事件：关注成功
            if (FNChatSocial.getInstance().getUIListener() != null) {
                FNChatSocial.getInstance().getUIListener().onEvent("social_follow_succ_near", this.userInfo);
            }
        } else {
            // uui事件：关注失败
            if (FNChatSocial.getInstance().getUIListener() != null) {
                FNChatSocial.getInstance().getUIListener().onEvent("social_follow_fail_near", this.userInfo);
            }

            // The message is appended as it is, so a null msg shows as the text null.
            FNLog.toastCover(this.presenter.context, "关注失败：" + msg);
        }
    }
}
