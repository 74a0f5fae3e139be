/*
 * Applies one page of followed relations to the presenter's view. A first-page result replaces the
 * list or shows the empty or error state; a later page appends rows, disables load more when
 * empty, or steps page back on failure. The presenter's loading flag is cleared at the end of
 * every result.
 */
package com.lanvelor.chat.social.half.widget.relation.followed;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.relation.entity.RelationListInfo;
import com.lanvelor.chat.social.half.common.util.ToastHelper;
import com.lanvelor.chat.social.half.stat.StatUtil;
import com.lanvelor.chat.social.half.widget.relation.RelationListenerRegistry;

class RelationListCallback implements FNCallback<RelationListInfo> {

	final FollowedPresenter presenter;

	RelationListCallback(FollowedPresenter presenter) {
		this.presenter = presenter;
	}

	public void onResult(int code, String msg, RelationListInfo info) {
		// The indicators stop on every outcome.
		presenter.view.finishLoading();
		// Code 1 counts as success; any other code takes the failure path.
		if (code == 1) {
			if (info == null || info.list == null || info.list.size() <= 0) {
				if (presenter.page == 1) {
					if (FNChat.getUserInfo().uuid.equals(presenter.uuid)) {
						presenter.view.showEmpty("");
					} else {
						presenter.view.showEmpty("");
					}
					StatUtil.recordStat(StatUtil.appendState("", presenter.uuid), "");
				} else {
					presenter.view.setHasMore(false);
					ToastHelper.show(presenter.context, "");
				}
			} else {
				// Page one clears the old rows first, so a reload replaces the list.
				if (presenter.page == 1) {
					presenter.view.clearAdapter();
					StatUtil.recordStat(StatUtil.appendState("", presenter.uuid), "");
				}
				presenter.view.addUsers(info.list);
				presenter.view.showContent();
			}
			if (info != null) {
				// The total is sent to registry listeners whenever info is present, even on an
				// empty page.
				RelationListenerRegistry.getInstance().notifyFollowedCountChanged(info.total);
			}
		} else {
			if (presenter.page == 1) {
				presenter.view.showError(msg);
				StatUtil.recordStat(StatUtil.appendState("", presenter.uuid), "");
			} else {
				ToastHelper.show(presenter.context, "" + msg);
				// Stepping back keeps page equal to the last page that loaded.
				presenter.page--;
			}
		}
		// Clearing loading last lets loadNextPage run again.
		presenter.loading = false;
	}

	public void callback(int code, String msg, RelationListInfo info) {
		onResult(code, msg, info);
	}

}
