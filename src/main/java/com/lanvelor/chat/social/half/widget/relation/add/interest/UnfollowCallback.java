/*
 * Applies the result of an unfollow request sent from the confirm dialog. Success clears the
 * followed flag and redraws the list through the presenter, reached via the click listener.
 * Failure shows the server message. Each outcome also reports an event when a UI listener is
 * registered.
 */
package com.lanvelor.chat.social.half.widget.relation.add.interest;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.FNChatSocial;
import com.lanvelor.chat.ui.lib.util.FNLog;

class UnfollowCallback implements FNCallback<Void> {
    final UnfollowClickListener listener;
    private final UserInfo user;

    UnfollowCallback(UserInfo user, UnfollowClickListener listener) {
        this.listener = listener;
        this.user = user;
    }

    @Override
    public void callback(int code, String msg, Void aVoid) {
        // Unlike FollowCallback, success here shows no toast.
        if(code == 1){
            user.isFollowed = false;
            listener.presenter.view.refreshList();
            if(FNChatSocial.getInstance().getUIListener() != null){
                FNChatSocial.getInstance().getUIListener().onEvent("social_unfollow_succ_near", user);
            }
        }else{
            FNLog.toastCover(listener.presenter.context, "关注失败：" + msg);
            if(FNChatSocial.getInstance().getUIListener() != null){
                FNChatSocial.getInstance().getUIListener().onEvent("social_unfollow_fail_near", user);
            }
        }
    }
}
