/*
 * Applies the outcome of a profile save to the presenter's shared profile object. On code 1 it
 * copies the edited fields from the submitted info into that object, redraws the view and toasts
 * success. On failure it toasts the code and message and puts back the values the presenter kept
 * before the edit.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.ui.lib.util.FNLog;

class ProfileSaveCallback implements FNCallback<Void> {
    final HomePagePresenter presenter;
    /**
     * The profile as submitted; its fields reach the presenter's object only after the save
     * succeeds.
     */
    private final UserInfo newInfo;
    ProfileSaveCallback(HomePagePresenter presenter, UserInfo info) {
        this.presenter = presenter;
        newInfo = info;
    }
    public void onProfileSaved(int code, String msg, Void tmp) {
        // Only the listed fields are copied; others, such as age, keep whatever value the
        // presenter's object already holds.
        if (code == 1) {
            presenter.userInfo.nick = newInfo.nick;
            presenter.userInfo.sex = newInfo.sex;
            presenter.userInfo.addr = newInfo.addr;
            presenter.userInfo.desc = newInfo.desc;
            presenter.userInfo.avatar = newInfo.avatar;
            presenter.userInfo.vcode = newInfo.vcode;
            presenter.userInfo.vcodeDuration = newInfo.vcodeDuration;
            presenter.userInfo.vcodePlayNum = newInfo.vcodePlayNum;

            // userId is synced again from the profile's uuid, which the copy above does not touch.
            presenter.userId = presenter.userInfo.uuid;
            presenter.infoView.setInfo(presenter.userInfo);

            FNLog.toastCover(presenter.infoView.getContext(), "操作成功");
        } else {
            FNLog.toastCover(presenter.infoView.getContext(), "修改失败" + ", code: " + code + ", msg： " + msg);
            // restore the values held before the edit
            presenter.userInfo.nick = presenter.nick;
            presenter.userInfo.age = presenter.age;
            presenter.userInfo.sex = presenter.sex;
            presenter.userInfo.desc = presenter.desc;
            presenter.userInfo.avatar = presenter.avatar;
        }
    }
    @Override
    public void callback(int code, String msg, Void tmp) {
        onProfileSaved(code, msg, tmp);
    }
}
