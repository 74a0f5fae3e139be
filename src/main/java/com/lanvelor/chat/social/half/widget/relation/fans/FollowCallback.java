/*
 * Handles the result of a follow request sent from a fans row. On code 1 it updates the fan's
 * flags and count, redraws the list, shows a toast and reports a success event; otherwise it shows
 * the server message and reports a failure event.
 */
package com.lanvelor.chat.social.half.widget.relation.fans;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.FNChatSocial;
import com.lanvelor.chat.ui.lib.util.FNLog;

class FollowCallback implements FNCallback<Void> {
    private final UserInfo user;
    final FansPresenter presenter;

    FollowCallback(FansPresenter presenter, UserInfo user) {
        this.presenter = presenter;
        this.user = user;
    }

    public void onFollowResult(int code, String message, Void aVoid) {
        if (code == 1) {
            this.user.followEach = true;
            this.user.isFollowed = true;
            // fansNum is the fan's own count shown on the row, so following them raises it by one,
            // for example 10 becomes 11.
            ++this.user.fansNum;
            this.presenter.view.notifyDataChanged();
            FNLog.toastCover(this.presenter.context, "关注成功");
            if (FNChatSocial.getInstance().getUIListener() != null) {
                FNChatSocial.getInstance().getUIListener().onEvent("social_follow_succ_fans", this.user);
            }
        } else {
            FNLog.toastCover(this.presenter.context, "关注失败：" + message);
            if (FNChatSocial.getInstance().getUIListener() != null) {
                FNChatSocial.getInstance().getUIListener().onEvent("social_follow_fail_fans", this.user);
            }
        }
    }

    public void callback(int code, String message, Void obj) {
        this.onFollowResult(code, message, obj);
    }
}
