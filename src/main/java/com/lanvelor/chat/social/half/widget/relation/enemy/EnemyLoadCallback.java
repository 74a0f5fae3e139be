/*
 * Handles a page of enemy users returned by the relation request and updates the view according to
 * success, emptiness and which page was asked for. It reads presenter.page, which the caller set
 * before fetching. It clears presenter.loading at the end, so loadNextPage may run again.
 */
package com.lanvelor.chat.social.half.widget.relation.enemy;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.ui.lib.util.FNLog;

import java.util.List;

class EnemyLoadCallback implements FNCallback<List<UserInfo>> {
    final EnemyPresenter presenter;

    EnemyLoadCallback(EnemyPresenter presenter) {
        this.presenter = presenter;
    }

    public void onUsersLoaded(int code, String message, List<UserInfo> users) {
        // The refresh and load-more indicators are stopped first, whatever the outcome.
        presenter.view.finishLoading();
        if (code == 1) {
            //成功
            if (users != null && users.size() > 0) {
                //请求成功，如果是第一页，则清除列表
                if (presenter.page == 1) {
                    // The list is cleared only when page 1 returned rows, so the old rows are kept
                    // in every other case.
                    presenter.view.clearUsers();
                }
                presenter.view.addUsers(users);
                presenter.view.showListContent();
            } else {
                if (presenter.page == 1) {
                    //加载第一页发现没有内容
                    presenter.view.showEmptyView("没有找到相关记录");
                } else {
                    //加载更多发现没有更多数据
                    presenter.view.setLoadMoreEnabled(false);
                    FNLog.toastCover(presenter.context, "已全部加载");
                }
            }
        } else {
            //加载失败
            if (presenter.page == 1) {
                presenter.view.showErrorView("获取失败");
            } else {
                FNLog.toastCover(presenter.context, "获取用户失败");
                // Rolls back the increment made by loadNextPage. For example, a failed page 3
                // leaves page at 2, and the next load-more asks for page 3 again.
                presenter.page--;
            }
        }

        presenter.loading = false;
    }

    @Override
    public void callback(int code, String message, List<UserInfo> users) {
        onUsersLoaded(code, message, users);
    }
}
