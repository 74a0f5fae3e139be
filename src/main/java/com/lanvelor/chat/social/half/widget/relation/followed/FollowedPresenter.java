/*
 * Drives a followed list for one uuid: it requests pages of FOLLOW relations sorted by time, and
 * RelationListCallback writes each result back into the FollowedView. The page and loading fields
 * are shared with that callback: reloadFirstPage sets loading and page 1, loadNextPage does
 * nothing until the callback clears loading, and the callback steps page back when a later page
 * fails. The other methods reject an invalid user, then open a confirm dialog, a remark dialog, a
 * home page or a chat, or send a follow request whose result goes to FollowCallback.
 */
package com.lanvelor.chat.social.half.widget.relation.followed;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.lib.sdk.relation.RelationManager;
import com.lanvelor.chat.lib.sdk.relation.entity.RelationListConfig;
import com.lanvelor.chat.lib.sdk.relation.entity.RelationType;
import com.lanvelor.chat.lib.sdk.relation.entity.SortType;
import com.lanvelor.chat.sdk.kit.ChatKit;
import com.lanvelor.chat.sdk.kit.ChatParam;
import com.lanvelor.chat.social.half.FNSocialUI;
import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.social.half.common.util.ToastHelper;
import com.lanvelor.chat.social.half.common.util.UserNameUtil;
import com.lanvelor.chat.social.half.common.dialog.ConfirmDialog;
import com.lanvelor.chat.social.half.widget.homepage.info.RemarkEditDialog;
import com.lanvelor.chat.social.half.widget.listener.ListenerRegistry;

// 关注列表交互逻辑处理
public class FollowedPresenter {
	
	FollowedView view;
	Context context;
	
	/**
	 * Owner of the list being fetched; the constructor sets it once.
	 */
	String uuid = "";
	/**
	 * Page last requested; it starts at 1, and the callback decrements it when a later page fails.
	 */
	int page = 1;
	volatile boolean loading = false; // 第一页请求中，RelationListCallback 清除
	
	public FollowedPresenter(Context context, FollowedView view, String uuid) {
		this.context = context;
		this.view = view;
		this.uuid = uuid;
	}

	// 网络请求列表
	private void fetchPage(int page) {
		// Each request carries the page number and this presenter's uuid; RelationListCallback
		// reads page back from this presenter to tell the first page from later ones.
		RelationListConfig config = new RelationListConfig();
		config.sortType = SortType.TIME;
		config.uuid = uuid;
		FNChat.get(RelationManager.class).fetchRelationListInfoWithConfig(RelationType.FOLLOW, page, config).setCallback(new RelationListCallback(this));
	}

	// 第一页
	public void reloadFirstPage() {
		// loading is set before the request so loadNextPage waits for the first-page result; load
		// more is re-enabled because a reload starts over.
		loading = true;
		page = 1;
		view.setHasMore(true);

		fetchPage(page);
	}
	
	// 取消关注提示框 确定事件
	public void confirmUnfollow(UserInfo userInfo) {
		if (isInvalidUser(userInfo)) {
			return;
		}

		String name = UserNameUtil.getDisplayName(userInfo);

		String strDesc = "是否取消对玩家" + name + "";
		SpannableString spannable = new SpannableString(strDesc);
		int color = context.getResources().getColor(R.color.fnsocial_alert_text_nick);
		ForegroundColorSpan span = new ForegroundColorSpan(color);
		// The span covers only the name: with the 7-character prefix and the name "Ann",
		// characters 7 to 10 are colored.
		spannable.setSpan(span, "是否取消对玩家".length(), ("是否取消对玩家" + name).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		ConfirmDialog dialog = new ConfirmDialog(context);
		dialog.setCancelable(true);
		dialog.setMessage(spannable);
		// OK runs UnfollowClickListener with the user and the name; cancel only closes the dialog.
		dialog.setPositiveButton(R.drawable.fnsocial_btn_ok, "", new UnfollowClickListener(this, userInfo, name));
		dialog.setNegativeButton(R.drawable.fnsocial_btn_cancel, "", null);
		dialog.show();
	}

	// 下一页
	public void loadNextPage() {
		// 第一页请求中不加载更多，其结果会结束加载更多
		if (loading) {
			return;
		}
		// page advances before the request. On failure the callback steps it back, for example
		// from 3 to 2, so the next call asks for 3 again.
		page++;
		fetchPage(page);
	}

	// 添加关注
	public void followUser(UserInfo userInfo) {
		if (isInvalidUser(userInfo)) {
			return;
		}
		// Follow request for this user; FollowCallback receives the result together with the user.
		FNChat.get(RelationManager.class).updateRelation(userInfo.uuid, RelationType.FOLLOW).setCallback(new FollowCallback(this, userInfo));
	}

	// 隐藏当前窗口
	public void hideRelationPage() {
		FNSocialUI.getInstance().hideRelationPage();
	}

	// 进入个人主页
	public void openHomePage(UserInfo userInfo) {
		if (isInvalidUser(userInfo)) {
			return;
		}
		// The home page is opened from the user's uuid and nick.
		FNSocialUI.getInstance().showHomePageWithNoCache(context, userInfo.uuid, userInfo.nick);
	}

	// 备注名称事件
	public void showRemarkDialog(UserInfo userInfo) {
		if (isInvalidUser(userInfo)) {
			return;
		}
		String name = UserNameUtil.getDisplayName(userInfo);
		
		// The dialog is bound to this user through RemarkInputCallback and starts with the display
		// name.
		RemarkEditDialog popup = new RemarkEditDialog(context, new RemarkInputCallback(this, userInfo));
		popup.setCanceledOnTouchOutside(true);
		popup.setSignText(name);
		popup.show();
	}

	// 进入聊天
	public void chatWithUser(UserInfo userInfo) {
		if (isInvalidUser(userInfo)) {
			return;
		}

		// If this user has blacked the viewer, a toast is shown and no chat opens.
		if (userInfo.isBeBlacked) {
			String name = UserNameUtil.getDisplayName(userInfo);
			ToastHelper.show(context, name + "己将您拉黒，不能发送请求！");
			return;
		}

		// This local uuid is the chat target, not the field holding the list owner's uuid.
		String uuid = userInfo.uuid;
		ChatParam param = new ChatParam();
		param.putObj("activity", context);
		param.put("uuid", uuid);

		// chatTo receives the Context as "activity" and the target uuid; its result goes to
		// ChatCallback.
		ChatKit.invoke("chatTo", param, new ChatCallback(this, uuid));

		// Registry listeners are notified as soon as the invoke call returns.
		ListenerRegistry.getInstance().notifyListeners();
	}

	// 拉黑事件
	public void confirmBlock(UserInfo userInfo) {
		if (isInvalidUser(userInfo)) {
			return;
		}
		String name = UserNameUtil.getDisplayName(userInfo);

		String strDesc = "您确定要拉黑" + name + "";
		SpannableString spannable = new SpannableString(strDesc);
		int color = context.getResources().getColor(R.color.fnsocial_alert_text_nick);
		ForegroundColorSpan span = new ForegroundColorSpan(color);
		// Same span rule as the unfollow dialog: only the name is colored.
		spannable.setSpan(span, "您确定要拉黑".length(), ("您确定要拉黑" + name).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		ConfirmDialog dialog = new ConfirmDialog(context);
		dialog.setCancelable(true);
		dialog.setMessage(spannable);

		// OK runs BlackClickListener with the user and the name; cancel only closes the dialog.
		dialog.setPositiveButton(R.drawable.fnsocial_btn_ok, "", new BlackClickListener(this, userInfo, name));
		dialog.setNegativeButton(R.drawable.fnsocial_btn_cancel, "", null);

		dialog.show();
	}

	// 用户信息无效
	public boolean isInvalidUser(UserInfo userInfo) {
		// A whitespace-only uuid such as "  " is invalid, like a null user or a null uuid; each
		// method here that takes a UserInfo returns early on it.
		return (userInfo == null || userInfo.uuid == null || userInfo.uuid.trim().length() <= 0);
	}
}
