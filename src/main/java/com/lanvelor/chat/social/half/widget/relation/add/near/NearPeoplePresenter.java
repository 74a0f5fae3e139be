/*
 * Runs the list screen's actions: loading nearby users through the location provider and login
 * manager, following, unfollowing behind a confirmation dialog and opening a home page. Replies
 * arrive in separate callback classes that read the view, context and loading fields directly. The
 * context must be set before any action that toasts or shows a dialog.
 */
package com.lanvelor.chat.social.half.widget.relation.add.near;

import android.content.Context;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.lib.sdk.provider.ProviderManager;
import com.lanvelor.chat.lib.sdk.provider.location.LocationProvider;
import com.lanvelor.chat.lib.sdk.relation.RelationManager;
import com.lanvelor.chat.lib.sdk.relation.entity.RelationType;
import com.lanvelor.chat.social.half.FNChatSocial;
import com.lanvelor.chat.social.half.SocialUIListener;
import com.lanvelor.chat.social.half.common.dialog.ConfirmDialog;
import com.lanvelor.chat.social.half.common.utils.SocialUtils;
import com.lanvelor.chat.ui.lib.UIConfig;
import com.lanvelor.chat.ui.lib.util.FNLog;

public class NearPeoplePresenter {

	/**
	 * Set true when a load starts. Set back to false when there is no provider, when there are no
	 * coordinates, or when the user-list reply arrives.
	 */
	volatile boolean loading = false; // 标识附近的人正在被获取

	NearPeopleView view;

	Context context;

	public NearPeoplePresenter(NearPeopleView view) {
		this.view = view;
	}

	/**
	 * 获取附近的人
	 */
	public void loadNearbyUsers() {
		this.loading = true;

		final LocationProvider provider = ProviderManager.get(LocationProvider.class);
		// Without a provider no callback will come, so the error view, spinners and flag are reset
		// here.
		if (provider == null) {
			this.view.showError("获取附近的人坐标为空");
			this.view.finishLoading();
			this.loading = false;
			return;
		}
		provider.onGetGeoVal(new NearLocationSetter(this));
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public void follow(final UserInfo userInfo) {
		// A null, empty or whitespace-only uuid is rejected before any event or request.
		if (userInfo == null || userInfo.uuid == null || userInfo.uuid.trim().length() <= 0) {
			FNLog.e("要关注的uid为空");
			FNLog.toastCover(this.context, "关注失败：uid为空");
			return;
		}

		// uui事件：点击关注
		if (FNChatSocial.getInstance().getUIListener() != null) {
			FNChatSocial.getInstance().getUIListener().onEvent("social_click_follow_near", userInfo);
		}

		// 用好友替代关注
		boolean useFriendReplaceFollow = UIConfig.getConfig("social_use_friend_replace_follow", false);
		// In friend mode the user is tagged as applying and a friend request is sent. The list is
		// redrawn at once without waiting for a reply, and no FollowCallback runs.
		if (useFriendReplaceFollow) {
			userInfo.put("friend_applying", "true");
			SocialUtils.applyFriend(userInfo);

			// 只刷新Adapter
			this.view.refreshAdapter();

			return;
		}

		FNChat.get(RelationManager.class).updateRelation(userInfo.uuid, RelationType.FOLLOW).setCallback(new FollowCallback(this, userInfo));
	}

	public void confirmUnfollow(final UserInfo userInfo) {
		if (userInfo == null || userInfo.uuid == null || userInfo.uuid.trim().length() <= 0) {
			FNLog.e("要取消关注的uid为空");
			FNLog.toastCover(this.context, "取消关注失败：uid为空");
			return;
		}

		// 取消关注
		final ConfirmDialog dialog = new ConfirmDialog(this.context);
		dialog.setMessage("确定取消关注？");
		dialog.setPositiveButton("确定", new UnfollowClickListener(this, userInfo));
		dialog.setNegativeButton("取消", null);
		dialog.show();
	}

	/**
	 * 敬请期待.
	 */
	public void showComingSoon(UserInfo userInfo) {
		FNLog.toastCover(this.context, "敬请期待");
	}

	public void openHomePage(final UserInfo userInfo) {
		SocialUIListener uiListener = FNChatSocial.getInstance().getUIListener();
		if (uiListener != null) {
			uiListener.onEvent ("social_click_user_head_near", userInfo);
		}
		// The head-click event above is reported even when no page opens; the page opens only if
		// this flag is exactly true and the uuid is not blank.
		if(!"true".equals(UIConfig.getConfig("social_show_homepage_when_click_user_head"))){
			return;
		}
		if (userInfo == null || userInfo.uuid == null || userInfo.uuid.trim().length() <= 0) {
			return;
		}
		FNChatSocial.getInstance().showHomePage(this.context, userInfo.uuid);
	}

}
