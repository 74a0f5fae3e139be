/*
 * Applies one fetched page of fans to FansView. It reads the presenter's page to choose between
 * replacing the list, appending to it, showing the empty state or only ending paging. On failure
 * it steps the page back, so the next load-more asks for the same page again. Code 1 means
 * success.
 */
package com.lanvelor.chat.social.half.widget.relation.fans;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.lib.sdk.relation.entity.RelationListInfo;
import com.lanvelor.chat.social.half.widget.relation.RelationListenerRegistry;
import com.lanvelor.chat.ui.lib.util.FNLog;

class FansLoadCallback implements FNCallback<RelationListInfo> {
    final FansPresenter presenter;

    FansLoadCallback(FansPresenter presenter) {
        this.presenter = presenter;
    }

    public void onLoaded(int code, String msg, RelationListInfo listInfo) {
        // Ends both the refresh and the load-more indicators first, whatever the outcome.
        this.presenter.view.stopRefresh();
        if (code == 1) {
            if (listInfo != null && listInfo.list != null && listInfo.list.size() > 0) {
                // The old rows are cleared only once a non-empty first page has arrived, so an
                // empty or failed refresh never leaves an empty list with no message.
                if (this.presenter.page == 1) {
                    this.presenter.view.clearUsers();
                }

                this.presenter.view.addUsers(listInfo.list);
                this.presenter.view.showList();
            } else if (this.presenter.page == 1) {
                this.presenter.view.showEmpty("找不到用户");
            } else {
                this.presenter.view.setHasMore(false);
                FNLog.toastCover(this.presenter.context, "已全部加载");
            }
            // The total is announced only for page 1, even when the list is empty, so later pages
            // do not announce it again.
            if (listInfo != null && this.presenter.page == 1) {
                RelationListenerRegistry.getInstance().notifyFansCountChanged(listInfo.total);
            }
        } else if (this.presenter.page == 1) {
            this.presenter.view.showError("获取失败");
        } else {
            FNLog.toastCover(this.presenter.context, "获取用户失败");
            // For example, a failed request for page 3 resets page to 2, and the next loadNextPage
            // asks for page 3 again.
            this.presenter.page--;
        }

        // Cleared last, so loadNextPage accepts calls again only after this result has been
        // applied.
        this.presenter.loading = false;
    }

    public void callback(int code, String message, RelationListInfo obj) {
        this.onLoaded(code, message, obj);
    }
}
