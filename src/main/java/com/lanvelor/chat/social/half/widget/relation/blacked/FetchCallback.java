/*
 * Handles each blacklist page result. Code 1 with rows adds them, clearing the list first on page
 * 1. Code 1 with no rows shows the empty state on page 1, or turns off load more on later pages.
 * Any other code shows an error and steps page back on later pages. loading is cleared last in
 * every case.
 */
package com.lanvelor.chat.social.half.widget.relation.blacked;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.ui.lib.util.FNLog;

import java.util.List;

class FetchCallback implements FNCallback<List<UserInfo>> {
    final BlackedPresenter presenter;

    FetchCallback(BlackedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void callback(int code, String msg, List<UserInfo> data) {
        presenter.onLoadFinished();
        if (code == 1) {
            if (data != null && data.size() > 0) {
                // Page 1 replaces the list and later pages append. Clearing only after rows arrive
                // keeps the old rows in the adapter when a refresh fails.
                if (presenter.page == 1) {
                    presenter.view.clearAdapter();
                }
                presenter.view.addUsers(data);
                presenter.view.resetPaging();
            } else {
                if (presenter.page == 1) {
                    presenter.view.showErrorMessage("没有用户被您拉入黑名单");
                } else {
                    presenter.view.setLoadMoreEnabled(false);
                    FNLog.toastCover(presenter.context, "已全部加载");
                }
            }
        } else {
            if (presenter.page == 1) {
                presenter.view.showEmptyMessage("获取失败");
            } else {
                FNLog.toastCover(presenter.context, "获取黑名单列表失败");
                presenter.page--;
            }
        }
        presenter.loading = false;
    }
}
