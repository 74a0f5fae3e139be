/*
 * Passes a profile submitted from the edit form, unchanged, to the presenter's save method; no
 * field is touched here.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;

class UserInfoForwarder implements ProfileEditListener {
    final HomePagePresenter presenter;
    UserInfoForwarder(HomePagePresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onProfileSubmitted(UserInfo info) {
        presenter.saveUserInfo(info);
    }
}
