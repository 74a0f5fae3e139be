/*
 * Carries the actions behind the find-friend page: keyword search, shake and radar dialogs, QR
 * scanning and following users. Network calls return through small callback classes in this
 * package; these hold the helper and write results back to findFriendView. One Dialog field is
 * shared by the shake, radar and scan-result dialogs. setContext must run before any dialog or
 * toast method, and FindFriendView calls it during construction.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.login.LoginManager;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.lib.sdk.relation.RelationManager;
import com.lanvelor.chat.lib.sdk.relation.entity.RelationType;
import com.lanvelor.chat.social.half.FNChatSocial;
import com.lanvelor.chat.social.half.SocialUIListener;
import com.lanvelor.chat.social.half.common.dialog.DialogFactory;
import com.lanvelor.chat.social.half.common.utils.QrCodeInfo;
import com.lanvelor.chat.social.half.common.utils.QrCodeUtils;
import com.lanvelor.chat.social.half.common.utils.SocialUtils;
import com.lanvelor.chat.social.half.widget.relation.add.find.radar.RadarView;
import com.lanvelor.chat.social.half.widget.relation.add.find.scan.ScanResultView;
import com.lanvelor.chat.social.half.widget.relation.add.find.shake.ShakeView;
import com.lanvelor.chat.social.lib.activity.FNCaptureActivity;
import com.lanvelor.chat.ui.lib.UIConfig;
import com.lanvelor.chat.ui.lib.util.FNLog;

public class FindFriendHelper {

	/**
	 * Sent with the scan activity in startScan and matched in onScanResult; results with any other
	 * request code are ignored.
	 */
	final private int requestCode = 1;

	FindFriendView findFriendView;
	/**
	 * The shake and radar dialogs reuse this dialog and only swap its content view, but each scan
	 * result replaces it with a new dialog.
	 */
	Dialog dialog;
	ShakeView shakeView;
	RadarView radarView;

	ScanResultView scanResultView;

	Context context;

	public FindFriendHelper(FindFriendView findFriendView) {
		this.findFriendView = findFriendView;
	}

	final void fetchShakeUsers() {
		FNChat.get(LoginManager.class)
				.fetchShakeUserList().setCallback(new SearchUserCallback(this));
	}

	public void dismissDialog() {
		if (dialog != null)
			dialog.dismiss();
	}

	/**
	 * Three outcomes: an unparsable code toasts the default message; a parsed code with an error
	 * message toasts that message; a parsed type 1 code with no error opens the result dialog
	 * after 300 ms with no toast. A parsed code of another type with no error does nothing.
	 */
	public void onScanResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
			Bundle bundle = data.getExtras();
			String scanResult = bundle.getString("evdevan_qrcode_result");
			String toastContent = "非本游戏二维码";
			QrCodeInfo qrCodeInfo = QrCodeUtils.parse(scanResult);
			if (qrCodeInfo != null) {
				toastContent = qrCodeInfo.getErrorMessage();
				if (toastContent == null && qrCodeInfo.type == 1) {
					//显示扫码结果
					Handler handler = new Handler();
					// The no-argument Handler binds to the calling thread's Looper, so this must
					// run on a thread that has one, such as the main thread delivering activity
					// results.
					handler.postDelayed(new QrResultTask(this, qrCodeInfo), 300);
				}
			}

			if (toastContent != null && !toastContent.isEmpty()) {
				FNLog.toastCover(context, toastContent);
			}
		}
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public void followUser(UserInfo user) {
		if (user != null && user.uuid != null && user.uuid.trim().length() > 0) {
			if (FNChatSocial.getInstance().getUIListener() != null) {
				FNChatSocial.getInstance().getUIListener().onEvent("social_click_follow_search", user);
			}
			// In friend mode the user is marked as applying and the list is redrawn at once. In
			// follow mode, FollowCallback sets isFollowed and redraws after the server answers.
			if (UIConfig.getConfig("social_use_friend_replace_follow", false)) {
				user.put("friend_applying", "true");
				SocialUtils.applyFriend(user);
				findFriendView.refreshResults();
			} else {
				FNChat.get(RelationManager.class)
						.updateRelation(user.uuid, RelationType.FOLLOW)
						.setCallback(new FollowCallback(this, user));
			}
		} else {
			FNLog.e("要关注的uid为空");
			FNLog.toastCover(context, "要关注的uid为空");
		}
	}

	/**
	 * The status text and the hidden ways bar set here stay until SearchResultCallback replaces
	 * the text or shows the list.
	 */
	public void searchUser(String keyword) {
		findFriendView.setStatusPageText("正在匹配中...");
		findFriendView.setStatusVisible(true);
		findFriendView.setWaysVisible(false);

		FNChat.get(LoginManager.class)
				.fetchSearchUserList(keyword).setCallback(new SearchResultCallback(this));
	}

	public void showShakeDialog() {
		shakeView = null;
		shakeView = new ShakeView(context);

		shakeView.setViewListener(new ShakeListener(this));

		if (dialog == null) {
			dialog = DialogFactory.createDialog(context);
		}
		dialog.setCancelable(true);
		dialog.setContentView(shakeView);
		dialog.setOnCancelListener(new SearchCancelListener(this));
		dialog.show();
	}

	public void onUserHeadClicked(UserInfo user) {
		SocialUIListener listener = FNChatSocial.getInstance().getUIListener();
		if (listener != null) {
			listener.onEvent("social_click_user_head_search", user);
		}

		if ("true".equals(UIConfig.getConfig("social_show_homepage_when_click_user_head"))) {
			if (user != null && user.uuid != null && user.uuid.trim().length() > 0) {
				FNChatSocial.getInstance().showHomePage(context, user.uuid);
			}
		}
	}

	/**
	 * Unlike the shake and radar dialogs, any existing dialog is dismissed and dropped here, so
	 * the result view gets a fresh one.
	 */
	public void showResultDialog(String uuid) {
		scanResultView = null;
		scanResultView = new ScanResultDialogView(this, context, uuid);

		if (dialog != null) {
			if (dialog.isShowing())
				dialog.dismiss();
			dialog = null;
		}
		if (dialog == null) {
			dialog = DialogFactory.createDialog(context);
		}
		dialog.setCancelable(true);
		dialog.setContentView(scanResultView);
		dialog.setOnCancelListener(new DismissListener(this));
		dialog.show();
	}

	public void showRadarDialog() {
		radarView = null;
		radarView = new RadarSearchView(this, context);
		if (dialog == null) {
			dialog = DialogFactory.createDialog(context);
		}
		dialog.setCancelable(true);
		dialog.setContentView(radarView);
		dialog.setOnCancelListener(new RadarCancelListener(this));
		dialog.show();
	}

	public void startScan() {
		try {
			// A context that is not an Activity throws ClassCastException here and ends in the
			// failure toast. The scan result comes back through handleActivityResult on
			// RelationPageView, AddFriendView and FindFriendView into onScanResult.
			FNCaptureActivity.start((Activity) context, requestCode);
		} catch (Exception e) {
			e.printStackTrace();
			FNLog.toast(context, "扫码插件打开失败");
		}
	}
}
