/*
 * Entry points for the half-window social SDK, each taking a ChatParam and an optional ChatBack.
 * The show and hide calls need an Activity under "activity". Without one they log, answer -1 and
 * stop; otherwise they post a task to that activity's UI thread, which acts on the FNChatSocial
 * singleton and answers 1. init, release and onActivityResult run on the calling thread.
 */
package com.lanvelor.chat.social.half;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lanvelor.chat.sdk.kit.ChatBack;
import com.lanvelor.chat.sdk.kit.ChatParam;
import com.lanvelor.chat.ui.lib.util.FNLog;

/**
 * 半窗口小SDK对外提供的API
 *
 */

public class SocialPluginExport {

	/**
	 * 初始化SDK
	 */
	public void init(ChatParam param, ChatBack back) {
		// Falls back to "activity" when no "context" is set. A null result still reaches init,
		// where SocialConfig.init sets its values without reading the context.
		Context context = (Context) param.getObj("context");
		if(context == null) {
			context = (Context) param.getObj("activity");
		}
		FNChatSocial.getInstance().init(context);
		if(back != null) back.onBack(1, "succ", null);
	}

	public void onDestroy() {
		FNChatSocial.getInstance().onDestroy();
		FNSocialUI.getInstance().onDestroy();
	}

	/**
	 * 释放SDK
	 *
	 * @param back
	 */
	public void release(ChatBack back) {
		if (back != null) back.onBack(1, "succ", null);
	}

	/**
	 * 设置对握界面消息回调
	 * @param param
	 * @param back
	 */
	public void setSocialUIListener(ChatParam param, final ChatBack back){

		// Replaces any listener set earlier, since FNChatSocial keeps only one.
		ChatBackUIListener listener = new ChatBackUIListener(this, back);
		FNChatSocial.getInstance().setSocialUIListener(listener);
	}

	/**
	 * 显示主页面
	 * @param param 至少包含activity参数和uuid参数
	 */
	public void showHomePage(ChatParam param, ChatBack back) {
		// A non-Activity object under "activity" makes this cast throw ClassCastException. uuid
		// may be null or blank; showHomePage then returns without showing anything, yet the task
		// still answers 1.
		Activity activity = (Activity) param.getObj("activity");
		String uuid = param.get("uuid");
		if(activity == null) {
			FNLog.e("showHomePage cancel, 请设置activity: param.putObj(\"activity\", activity);");
			if(back != null) back.onBack(-1, "参数无activity", param);
			return;
		}
		// runOnUiThread runs the task at once when the caller is already on the UI thread;
		// otherwise back is answered after this method has returned.
		activity.runOnUiThread(new ShowHomePageTask(this, activity, uuid, back, param));
	}

	/**
	 * 关闭主页面
	 * @param param
	 * @param back
	 */
	public void hideHomePage(ChatParam param, ChatBack back) {
		Activity activity = (Activity) param.getObj("activity");
		if(activity == null) {
			FNLog.e("hideHomePage cancel, 请设置activity: param.putObj(\"activity\", activity);");
			if(back != null) back.onBack(-1, "参数无activity", param);
			return;
		}
		activity.runOnUiThread(new HideHomePageTask(this, back, param));
	}

	/**
	 * 显示关系页面
	 * @param param 至少包含activity参数
	 */
	public void showSocialPage(ChatParam param, ChatBack back) {
		Activity activity = (Activity) param.getObj("activity");
		if(activity == null) {
			FNLog.e("showSocialPage cancel, 请设置activity: param.putObj(\"activity\", activity);");
			if(back != null) back.onBack(-1, "参数无activity", param);
			return;
		}
		activity.runOnUiThread(new ShowSocialPageTask(this, activity, back, param));
	}

	/**
	 * 关闭关系页面
	 * @param param
	 * @param back
	 */
	public void hideSocialPage(ChatParam param, ChatBack back) {
		Activity activity = (Activity) param.getObj("activity");
		if(activity == null) {
			FNLog.e("hideSocialPage cancel, 请设置activity: param.putObj(\"activity\", activity);");
			if(back != null) back.onBack(-1, "参数无activity", param);
			return;
		}
		activity.runOnUiThread(new HideSocialPageTask(this, back, param));
	}

	/**
	 *回调
	 * @param requestCode
	 * @param resultCode
	 * @param intent
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		FNChatSocial.getInstance().onActivityResult(requestCode, resultCode, intent);
	}
}
