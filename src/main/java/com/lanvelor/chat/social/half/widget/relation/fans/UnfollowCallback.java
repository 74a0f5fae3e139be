/*
 * Completes an unfollow that was confirmed in the dialog. On code 1 it clears followEach and
 * isFollowed, takes one from fansNum and redraws the list; otherwise it shows the failure message.
 */
package com.lanvelor.chat.social.half.widget.relation.fans;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.ui.lib.util.FNLog;

class UnfollowCallback implements FNCallback<Void> {
    private final UserInfo user;
    final UnfollowClickListener parent;

    UnfollowCallback(UnfollowClickListener parent, UserInfo user) {
        this.parent = parent;
        this.user = user;
    }

    public void onUnfollowResult(int code, String message, Void aVoid) {
        if (code == 1) {
            this.user.followEach = false;
            this.user.isFollowed = false;
            // Undoes FollowCallback's count change, for example fansNum 11 goes back to 10.
            --this.user.fansNum;
            this.parent.presenter.view.notifyDataChanged();
            FNLog.toastCover(this.parent.presenter.context, "操作成功");
        } else {
            FNLog.toastCover(this.parent.presenter.context, "操作失败：" + message);
        }
    }

    public void callback(int code, String message, Void obj) {
        this.onUnfollowResult(code, message, obj);
    }
}
