/*
 * Completes a load started by loadData: it hides the loading indicator, shows the returned users
 * or an error, then clears the presenter's loading flag.
 */
package com.lanvelor.chat.social.half.widget.relation.add.interest;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.ui.lib.util.FNLog;

import java.util.List;

class InterestedListCallback implements FNCallback<List<UserInfo>> {
    final InterestedPeoplePresenter presenter;

    InterestedListCallback(InterestedPeoplePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void callback(int code, String msg, List<UserInfo> users) {
        presenter.view.setLoadingVisible(false);
        if(code == 1){
            // A success with a null list counts as no more data and leaves the current content as
            // it is.
            if(users != null){
                presenter.view.showContent();
                presenter.view.setUserData(users);
            }else{
                FNLog.toastCover(presenter.context, "没有更多数据了");
            }
        }else{
            presenter.view.showError(msg);
        }
        // Cleared on every outcome, including errors.
        presenter.loading = false;
    }
}
