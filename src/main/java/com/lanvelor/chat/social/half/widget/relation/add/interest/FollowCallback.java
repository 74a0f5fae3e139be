/*
 * Handles the server's answer to a follow request sent by the presenter. On success it marks the
 * user followed, redraws the list and shows a toast. Otherwise it shows the server message. Either
 * way it reports a success or failure event to the social UI listener when one is registered.
 */
package com.lanvelor.chat.social.half.widget.relation.add.interest;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.FNChatSocial;
import com.lanvelor.chat.ui.lib.util.FNLog;

class FollowCallback implements FNCallback<Void> {
    final InterestedPeoplePresenter presenter;
    private final UserInfo user;

    FollowCallback(UserInfo user, InterestedPeoplePresenter presenter) {
        this.presenter = presenter;
        this.user = user;
    }

    @Override
    public void callback(int code, String msg, Void aVoid) {
        // Only code 1 counts as success; any other code is a failure, and msg is shown after the
        // prefix.
        if(code == 1){
            user.isFollowed = true;
            presenter.view.refreshList();
            FNLog.toastCover(presenter.context, "关注成功");
            if(FNChatSocial.getInstance().getUIListener() != null){
                FNChatSocial.getInstance().getUIListener().onEvent("social_follow_succ_interest", user);
            }
        }else{
            FNLog.toastCover(presenter.context, "关注失败：" + msg);
            if(FNChatSocial.getInstance().getUIListener() != null){
                FNChatSocial.getInstance().getUIListener().onEvent("social_follow_fail_interest", user);
            }
        }
    }
}
