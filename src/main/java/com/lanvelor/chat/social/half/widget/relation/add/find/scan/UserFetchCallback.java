/*
 * Applies the user fetched by ScanResultPresenter.loadUser to the presenter and its view. With
 * code 1 and a user whose uuid is non-blank, the user is stored and shown and the status line is
 * hidden. Code 1 without a usable user shows one status message. Other codes show another status
 * message with the code and message appended.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find.scan;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;

class UserFetchCallback implements FNCallback<UserInfo> {
    final ScanResultPresenter presenter;

    UserFetchCallback(ScanResultPresenter presenter) {
        this.presenter = presenter;
    }

    public void onUserLoaded(int code, String msg, UserInfo userInfo) {
        if (code == 1) {
            if (null != userInfo && null != userInfo.uuid && userInfo.uuid.trim().length() > 0) {
                // Stored on the presenter first, since follow and onHeadClick read presenter.user.
                presenter.user = userInfo;
                presenter.view.setUser(presenter.user);

                presenter.view.setStatusVisible(false);
            } else {
                presenter.view.setStatusText("\u7528\u6237\u4e0d\u5b58\u5728");
                presenter.view.setStatusVisible(true);
            }
        } else {
            presenter.view.setStatusText("\u83b7\u53d6\u7528\u6237\u4fe1\u606f\u5931\u8d25\uff0ccode: " + code + ", msg: " + msg);
            presenter.view.setStatusVisible(true);
        }
    }

    @Override
    public void callback(int code, String msg, UserInfo data) {
        onUserLoaded(code, msg, data);
    }
}
