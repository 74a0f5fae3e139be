package com.lanvelor.chat.social.half.widget.relation.followed;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.relation.entity.RelationListInfo;
import com.lanvelor.chat.social.half.common.util.ToastHelper;
import com.lanvelor.chat.social.half.stat.StatUtil;
import com.lanvelor.chat.social.half.widget.relation.RelationListenerRegistry;

class RelationListCallback implements FNCallback<RelationListInfo> {

	final FollowedPresenter p;

	RelationListCallback(FollowedPresenter p) {
		this.p = p;
	}

	public void onResult(int state, String msg, RelationListInfo info) {
		p.view.finishLoading();
		if (state == 1) {
			if (info == null || info.list == null || info.list.size() <= 0) {
				if (p.page == 1) {
					if (FNChat.getUserInfo().uuid.equals(p.uuid)) {
						p.view.showEmpty("");
					} else {
						p.view.showEmpty("");
					}
					StatUtil.recordStat(StatUtil.appendState("", p.uuid), "");
				} else {
					p.view.setHasMore(false);
					ToastHelper.show(p.context, "");
				}
			} else {
				if (p.page == 1) {
					p.view.clearAdapter();
					StatUtil.recordStat(StatUtil.appendState("", p.uuid), "");
				}
				p.view.addUsers(info.list);
				p.view.showContent();
			}
			if (info != null) {
				RelationListenerRegistry.getInstance().notifyFollowedCountChanged(info.total);
			}
		} else {
			if (p.page == 1) {
				p.view.showError(msg);
				StatUtil.recordStat(StatUtil.appendState("", p.uuid), "");
			} else {
				ToastHelper.show(p.context, "" + msg);
				p.page--;
			}
		}
		p.loading = false;
	}

	public void callback(int state, String msg, RelationListInfo info) {
		onResult(state, msg, info);
	}

}
