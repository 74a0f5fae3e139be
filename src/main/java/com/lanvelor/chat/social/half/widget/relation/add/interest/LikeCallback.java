/*
 * Applies the result of a like request. On success it marks the user liked, adds one to the like
 * count and redraws the list. A toast is shown on either outcome.
 */
package com.lanvelor.chat.social.half.widget.relation.add.interest;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.ui.lib.util.FNLog;

class LikeCallback implements FNCallback<Void> {
    final InterestedPeoplePresenter presenter;
    private final UserInfo user;

    LikeCallback(UserInfo user, InterestedPeoplePresenter presenter) {
        this.presenter = presenter;
        this.user = user;
    }

    @Override
    public void callback(int code, String msg, Void aVoid) {
        if(code == 1){
            user.isUped = true;
            user.upNum += 1;
            presenter.view.refreshList();
            FNLog.toastCover(presenter.context, "点赞成功");
        }else{
            FNLog.toastCover(presenter.context, "点赞失败：" + msg);
        }
        // Released on both branches so the next like or unlike tap is accepted.
        presenter.relationBusy = false;
    }
}
