/*
 * Keeps the social UI state in one shared instance, reached through FNChatSocialHolder, and shows
 * two dialogs on request: a home page for one uuid and a relation page. Each dialog and view is
 * created on its first show and reused afterwards. The hide methods notify the view first, then
 * dismiss its dialog. onDestroy drops those references, so the next show builds them again from
 * the context it is given. chatTo hands chat off to ChatKit and closes both pages on success.
 */
package com.lanvelor.chat.social.half;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.sdk.kit.ChatKit;
import com.lanvelor.chat.sdk.kit.ChatParam;
import com.lanvelor.chat.social.half.common.dialog.DialogHelper;
import com.lanvelor.chat.social.half.widget.homepage.HomePageView;
import com.lanvelor.chat.social.half.widget.relation.RelationPageView;
import com.lanvelor.chat.ui.lib.util.FNImageLoader;

public class FNChatSocial {

	public SocialUIListener mSocialUIListener = null;//社交界面回调

	private HomePageView mHomePageView;
	private Dialog mHomePageDialog;
	/**
	 * uuid of the last home page shown. onDestroy does not clear it, so showing the same uuid
	 * afterwards takes the SameUuidHomePageView branch.
	 */
	String mUuid;
	private RelationPageView mRelationPageView;
	private Dialog mRelationDialog;

	FNChatSocial(){

	}

	private static FNImageLoader mFNImageLoader = null;
	/**
	 * The loader is created once, from the first context passed; later contexts are ignored.
	 */
	public static FNImageLoader getImageLoader(Context context) {
		if (mFNImageLoader == null) {
			mFNImageLoader = new FNImageLoader(context);
		}
		return mFNImageLoader;
	}

	public static FNChatSocial getInstance() {
		return FNChatSocialHolder.instance;
	}

	/**
	 * 聊天
	 * @param context
	 * @param uuid
	 * @param callback
	 */
	public void chatTo(Context context, String uuid, final FNCallback<Void> callback){
		// Only an Activity can open chat. For any other context ChatKit is never invoked and the
		// callback, if any, receives -1.
		if(context instanceof Activity) {
			ChatParam param = new ChatParam();
			param.putObj("activity", context);
			param.put("uuid", uuid);
			// ChatToCallback holds this instance so that a successful chat can hide both pages.
			ChatKit.invoke("chatTo", param, new ChatToCallback(this, callback));
		} else if (callback != null) {
			callback.callback(-1, "context should be Activity instance", null);
		}
	}

	public SocialUIListener getUIListener(){
		return mSocialUIListener;
	}

	/**
	 * 关闭主页面
	 */
	public void hideHomePage() {
		if(mHomePageView != null){
			mHomePageView.refresh();
		}
		if(mHomePageDialog != null) {
			mHomePageDialog.dismiss();
		}
	}

	/**
	 * 关闭关系页面
	 */
	public void hideSocialPage() {
		if(mRelationPageView != null){
			mRelationPageView.onPageHidden();
		}
		if(mRelationDialog != null) {
			mRelationDialog.dismiss();
		}
	}

	public void init(Context context){
		SocialConfig.init(context);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(mHomePageView != null){
			mHomePageView.dispatchActivityResult(requestCode, resultCode, data);
		}
		if(mRelationPageView != null){
			mRelationPageView.handleActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * Only drops references: it neither dismisses a dialog that is showing nor clears mUuid or the
	 * UI listener.
	 */
	public void onDestroy() {
		this.mHomePageDialog = null;
		this.mRelationDialog = null;
		this.mHomePageView = null;
		this.mRelationPageView = null;
	}

	/**
	 * 设置显示消息响应
	 * @param listener
	 */
	public void setSocialUIListener(SocialUIListener listener){
		this.mSocialUIListener = listener;
	}

	/**
	 * 显示用户首页
	 * @param context
	 * @param uuid
	 */
	public void showHomePage(Context context, String uuid) {
		// A blank uuid such as "  " trims to length 0 and returns before any dialog is created.
		if(context == null || uuid == null || uuid.trim().length() == 0) {
			return;
		}
		// The dialog is bound to the context of the first call; later calls reuse it whatever
		// context they pass.
		if(mHomePageDialog == null) {
			mHomePageDialog = DialogHelper.createDialog(context, new HomePageDialogCallback(this, context));
			mHomePageDialog.setOnDismissListener(new HomePageDismissListener(this));
		}
		// Example: showing "a" and then "b" builds a new view for "b"; showing "b" again keeps the
		// existing view as it is.
		if(this.mUuid == null || !this.mUuid.equals(uuid)){
			this.mUuid = uuid;
			mHomePageView = null;
			mHomePageView = new NewUuidHomePageView(this, context, uuid);
		} else {
			if(mHomePageView == null) {
				mHomePageView = new SameUuidHomePageView(this, context, uuid);
			}
		}
		mHomePageDialog.setCancelable(true);
		mHomePageDialog.setContentView(mHomePageView);
		mHomePageDialog.show();
	}

	/**
	 * 显示关系页面
	 * @param context
	 */
	public void showRelationPage(Context context) {
		if(context == null) {
			return;
		}
		if(mRelationDialog == null){
			mRelationDialog = DialogHelper.createDialog(context, new SocialPageDialogCallback(this, context));
			mRelationDialog.setOnDismissListener(new SocialPageDismissListener(this));
		}
		// An existing relation view is reused and has selectCurrentMenu called on it instead of
		// being rebuilt.
		if(mRelationPageView == null) {
			mRelationPageView = new RelationPageViewImpl(this, context);
		} else {
			mRelationPageView.selectCurrentMenu();
		}
		mRelationDialog.setCancelable(true);
		mRelationDialog.setContentView(mRelationPageView);
		mRelationDialog.show();
	}
}
