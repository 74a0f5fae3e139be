/*
 * Applies the result of an unlike request. Success clears the liked flag, takes one off the like
 * count and redraws the list without a toast. Failure shows the server message.
 */
package com.lanvelor.chat.social.half.widget.relation.add.interest;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.ui.lib.util.FNLog;

class UnlikeCallback implements FNCallback<Void> {
    final InterestedPeoplePresenter presenter;
    private final UserInfo user;

    UnlikeCallback(UserInfo user, InterestedPeoplePresenter presenter) {
        this.presenter = presenter;
        this.user = user;
    }

    @Override
    public void callback(int code, String msg, Void aVoid) {
        if(code == 1){
            user.isUped = false;
            user.upNum -= 1;
            presenter.view.refreshList();
        }else{
            FNLog.toastCover(presenter.context, "取消点赞失败：" + msg);
        }
        // Frees relationBusy on both branches.
        presenter.relationBusy = false;
    }
}
