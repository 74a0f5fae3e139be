/*
 * Plugin methods that resolve a context or activity from ChatParam and forward to the FNSocialUI
 * instance. Page changes are posted to the activity's UI thread, and results go back through
 * ChatBack.
 */
package com.lanvelor.chat.social.half;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lanvelor.chat.sdk.kit.ChatBack;
import com.lanvelor.chat.sdk.kit.ChatParam;

public class SocialPluginExportBase {
	/**
	 * Does nothing when activity or runnable is null; otherwise posts the runnable wrapped in
	 * UiThreadRunnable.
	 */
	private static void runOnUiThread(Activity activity, Runnable runnable)
	{
		if(activity != null && runnable != null)
		{
			activity.runOnUiThread(new UiThreadRunnable(runnable));
		}
	}

	/**
	 * With no resolvable activity, nothing runs and chatBack is not called.
	 */
	public void hideHomePage(ChatParam chatParam, ChatBack chatBack) {
		Activity activity = SocialPlugin.getAtivity(chatParam);
		runOnUiThread(activity,new HideHomePageTask(this,chatBack));
	}

	/**
	 * Reports success with code 1 even when no context was found, in which case FNSocialUI.init
	 * skips setup.
	 */
	public void init(ChatParam chatParam, ChatBack chatBack) {
		Context context = SocialPlugin.getContext(chatParam);
		FNSocialUI.getInstance().init(context);
		if(chatBack != null) {
			chatBack.onBack(1, "succ", null);
		}
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		FNSocialUI.getInstance().onActivityResult(requestCode, resultCode, data);
	}

	public void onDestroy() {
		FNSocialUI.getInstance().onDestroy();

	}

	public void release(ChatBack chatBack) {
		if(chatBack != null ) {
			chatBack.onBack(1, "succ", null);
		}
	}

	/**
	 * Wraps chatBack so UI events reach the caller.
	 */
	public void setSocialUIListener(ChatParam chatParam, ChatBack chatBack) {
		ChatBackSocialUIListener uIListener = new ChatBackSocialUIListener(this, chatBack);
		FNSocialUI.getInstance().setSocialUIListener(uIListener);
	}

	/**
	 * chatParam is read directly here, so it must be non-null. A missing activity is reported with
	 * code -1.
	 */
	public void showHomePage(ChatParam chatParam, ChatBack chatBack) {
		Activity activity = SocialPlugin.getAtivity(chatParam);
		String uuid = chatParam.get("uuid");
		if(activity != null) {
			runOnUiThread(activity,new ShowHomePageTask(this,activity,uuid,chatBack));
		}else{
			if(chatBack != null) {
				chatBack.onBack(-1, "activity is null", null);
			}
		}
	}

	/**
	 * Same flow as showHomePage, with the relation page task.
	 */
	public void showRelationPage(ChatParam chatParam, ChatBack chatBack) {
		Activity activity = SocialPlugin.getAtivity(chatParam);
		String uuid = chatParam.get("uuid");
		if(activity != null) {
			runOnUiThread(activity,new ShowRelationPageTask(this,uuid,activity,chatBack));
		}else{
			if(chatBack != null) {
				chatBack.onBack(-1, "activity is null", null);
			}
		}
	}

	public void showSocialPage(ChatParam chatParam, ChatBack chatBack) {
		SocialPlugin.getAtivity(chatParam);
	}
}
