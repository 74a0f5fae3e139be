/*
 * Handles each followed-list response for FollowedController. It hides loading, then either
 * replaces the rows, appends to them or reports an outcome, depending on the controller's page. It
 * also clears the controller's loading flag.
 */
package com.lanvelor.chat.social.half.widget.relation.followed;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.ui.lib.util.FNLog;

import java.util.List;

/**
 * 类    名：FollowedListCallback
 * 功能描述：获取关注列表的回调
 */
class FollowedListCallback implements FNCallback<List<UserInfo>> {
    final FollowedController controller;

    FollowedListCallback(FollowedController controller) {
        this.controller = controller;
    }

    @Override
    public void callback(int result, String errorMsg, List<UserInfo> list) {
        // Hidden first, on every result.
        controller.view.hideLoading();

        if (result == 1) {
            if (list != null && list.size() > 0) {
                // Page 1 replaces the rows. After refresh, page is 1 and the old rows are cleared.
                // After loadMore, page is for example 3, and the rows are appended.
                if (controller.page == 1)
                    controller.view.clearUsers();
                controller.view.addUsers(list);
                controller.view.showList();
            } else {
                // An empty first page shows the empty message. An empty later page means the list
                // is exhausted, so load more is switched off.
                if (controller.page == 1) {
                    controller.view.showEmptyMessage("找不到用户");
                } else {
                    controller.view.setLoadMoreEnabled(false);
                    FNLog.toastCover(controller.context, "已全部加载");
                }
            }
        } else {
            if (controller.page == 1) {
                controller.view.showErrorMessage("获取失败");
            } else {
                FNLog.toastCover(controller.context, "获取用户失败");
                // Undoes loadMore's increment. For example, if 2 went to 3 and the fetch failed,
                // page returns to 2 so the next loadMore asks for 3 again.
                controller.page--;
            }
        }

        // Done on every path, so loadMore can run again.
        controller.loading = false;
    }
}
