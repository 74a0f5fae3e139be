/*
 * Handles a reload of the profile. Only a code 1 reply with a non-blank uuid replaces the
 * presenter's profile and redraws the view.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;

class UserInfoRefreshCallback implements FNCallback<UserInfo> {
    final HomePagePresenter presenter;
    UserInfoRefreshCallback(HomePagePresenter presenter) {
        this.presenter = presenter;
    }
    public void onUserInfoRefreshed(int code, String msg, UserInfo info) {
        // Unlike the first load, failures and empty replies are ignored here, so whatever is
        // already on screen stays.
        if (code == 1
                && info != null
                && info.uuid != null
                && info.uuid.trim().length() > 0) {
            presenter.userInfo = info;
            presenter.userId = presenter.userInfo.uuid;
            presenter.infoView.setInfo(presenter.userInfo);
            presenter.infoView.showContent();
        }
    }
    @Override
    public void callback(int code, String msg, UserInfo info) {
        onUserInfoRefreshed(code, msg, info);
    }
}
