/*
 * Loads the followed-user list page by page and handles each row action on it. refresh and
 * loadMore copy the filter fields into a request, and FollowedListCallback writes the returned
 * page into the view. That callback shares page and loading with this class to tell first pages
 * from later ones and to release loadMore. The other methods open dialogs, the homepage or a chat,
 * and all of them use context, so setContext must come before any of them.
 */
package com.lanvelor.chat.social.half.widget.relation.followed;

import android.content.Context;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.lib.sdk.relation.RelationManager;
import com.lanvelor.chat.lib.sdk.relation.entity.RelationListConfig;
import com.lanvelor.chat.lib.sdk.relation.entity.RelationType;
import com.lanvelor.chat.lib.sdk.relation.entity.SortType;
import com.lanvelor.chat.social.half.FNChatSocial;
import com.lanvelor.chat.social.half.SocialUIListener;
import com.lanvelor.chat.social.half.common.dialog.ConfirmDialog;
import com.lanvelor.chat.social.half.widget.homepage.info.RemarkEditDialog;
import com.lanvelor.chat.ui.lib.UIConfig;
import com.lanvelor.chat.ui.lib.util.FNLog;

public class FollowedController {

	/** 当前展示的页数，用于分页加载 */
	int page = 1;

	FollowedView view;

	Context context;

	/**
	 * Only refresh sets this, and FollowedListCallback clears it once a fetch returns, whatever
	 * the outcome; while it is set, loadMore does nothing.
	 */
	volatile boolean loading = false;

	// 过滤条件
	public String filterName;
	public boolean followedEachOnly;
	public SortType sortType;

	public FollowedController(FollowedView view) {
		this.view = view;
	}

	/**
	 * Builds a new config from the filter fields on each call, so a filter change applies only
	 * from the next request on.
	 */
	private void fetchList(int page) {
		RelationListConfig config = new RelationListConfig();
		config.filterName = this.filterName;
		config.isFollowedEach = this.followedEachOnly;
		config.sortType = this.sortType;

		FNChat.get(RelationManager.class)
				.fetchRelationListWithConfig(RelationType.FOLLOW, page, config)
				.setCallback(new FollowedListCallback(this));
	}

	/** 刷新 */
	public void refresh() {
		// Page goes back to 1 so the callback clears the old rows before adding. Load more is
		// turned back on because an earlier empty later page may have turned it off.
		loading = true;
		page = 1;
		view.setLoadMoreEnabled(true);

		fetchList(page);
	}

	public void setContext(Context context) {
		this.context = context;
	}

	// 确定是否取消关注,点击更多“取消关注”的回调
	public void confirmUnfollow(UserInfo user) {
		// A null or blank uuid shows no dialog and sends nothing.
		if (user == null || user.uuid == null || user.uuid.trim().length() == 0) {
			return;
		}

		ConfirmDialog dialog = new ConfirmDialog(context);
		dialog.setMessage("确定取消关注？");
		// Nothing is sent here: the user is passed to the confirm button's UnfollowClickListener.
		dialog.setPositiveButton("确定", new UnfollowClickListener(this, user));
		dialog.setNegativeButton("取消", null);
		dialog.show();
	}

	// 加载更多
	public void loadMore() {
		// Not while a refresh runs: its result ends the load-more indicator too.
		if (loading) {
			return;
		}
		// Advances before the fetch. FollowedListCallback reads page to tell the first page from
		// later ones, and steps it back if the fetch fails.
		page++;
		fetchList(page);
	}

	// 点击头像，显示用户主页
	public void showHomePage(UserInfo user) {
		// The click is reported before the config check, so the event is sent even when the
		// homepage stays closed.
		SocialUIListener uiListener = FNChatSocial.getInstance().getUIListener();
		if (uiListener != null) {
			uiListener.onEvent("social_click_user_head_followed", user);
		}

		// The homepage opens only when the config value is exactly the string "true". Any other
		// value, or none, only reports the click.
		if ("true".equals(UIConfig.getConfig("social_show_homepage_when_click_user_head"))) {
			if (user != null && user.uuid != null && user.uuid.trim().length() > 0) {
				FNChatSocial.getInstance().showHomePage(context, user.uuid);
			}
		}
	}

	// 一起玩：提示敬请期待
	public void showComingSoon(UserInfo user) {
		FNLog.toastCover(context, "敬请期待");
	}

	// 显示输入备注对话框
	public void showRemarkDialog(UserInfo user) {
		if (user == null || user.uuid == null || user.uuid.trim().length() == 0) {
			return;
		}

		// The listener keeps the user, so the submitted remark can be sent for that user's uuid.
		RemarkEditDialog inputDialog = new RemarkEditDialog(context, new RemarkInputListener(this,
				user));
		inputDialog.show();
	}

	public void chatWith(UserInfo user) {
		// A null user or uuid sends no event and does not navigate.
		if (user == null || user.uuid == null) {
			return;
		}

		if (FNChatSocial.getInstance().getUIListener() != null) {
			FNChatSocial.getInstance().getUIListener().onEvent("social_click_chat_to", user);
		}

		// ChatNavigateCallback gets the result, and it only logs failures.
		FNChatSocial.getInstance().chatTo(context, user.uuid, new ChatNavigateCallback(this));
	}
}
