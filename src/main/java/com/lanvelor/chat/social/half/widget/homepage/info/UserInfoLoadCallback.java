/*
 * Handles the first load of the viewed user's profile and picks one of three view states. Content
 * is shown when a usable profile arrives, empty when the profile lacks an id, and error when the
 * request fails with a non-1 code.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.ui.lib.util.FNLog;

class UserInfoLoadCallback implements FNCallback<UserInfo> {
    final HomePagePresenter presenter;
    UserInfoLoadCallback(HomePagePresenter presenter) {
        this.presenter = presenter;
    }
    public void onUserInfo(int code, String msg, UserInfo info) {
        if(code == 1) {
            // A code 1 reply with a null profile or a blank uuid, for example "  ", is treated as
            // no user rather than as an error.
            if (info == null || info.uuid == null || info.uuid.trim().length() <= 0) {
                presenter.infoView.showEmpty();
            } else {
                // userInfo and userId are replaced only here, after the checks, so the later
                // callbacks work on a profile with a uuid.
                presenter.userInfo = info;
                presenter.userId = presenter.userInfo.uuid;
                presenter.infoView.setInfo(presenter.userInfo);
                presenter.infoView.showContent();
            }
        } else {
            FNLog.toastCover(presenter.infoView.getContext(), "请求失败, code: " + code + ", msg: " + msg);
            presenter.infoView.showError();
        }
    }
    @Override
    public void callback(int code, String msg, UserInfo userInfo) {
        onUserInfo(code, msg, userInfo);
    }
}
