/*
 * Applies the nearby-user reply to the view, stopping the spinners first. Code 1 with a non-empty
 * list fills and shows the list. Code 1 with a null or empty list shows the empty view. Any other
 * code shows an error.
 */
package com.lanvelor.chat.social.half.widget.relation.add.near;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;

import java.util.List;

class NearUsersCallback implements FNCallback<List<UserInfo>> {
    final NearLocationSetter locationSetter;

    NearUsersCallback(final NearLocationSetter locationSetter) {
        this.locationSetter = locationSetter;
    }

    @Override
    public void callback(final int code, final String msg, final List<UserInfo> list) {
        this.onUsersLoaded(code, msg, list);
    }

    public void onUsersLoaded(final int code, final String msg, final List<UserInfo> users) {
        this.locationSetter.presenter.view.finishLoading();

        if (code == 1) { // 加载数据成功
            if (users != null && users.size() > 0) {
                this.locationSetter.presenter.view.setUsers(users);
                this.locationSetter.presenter.view.showContent();
            } else {
                this.locationSetter.presenter.view.showEmpty("未搜索到附近的人");
            }
        } else {

            this.locationSetter.presenter.view.showError("获取失败");
        }

        // Cleared last, after every branch, so the presenter counts as loading until the view has
        // been updated.
        this.locationSetter.presenter.loading = false;
    }
}
