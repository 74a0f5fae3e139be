/*
 * Plugin entry point that holds the single SocialPlugin instance. It also resolves an Activity or
 * Context from a ChatParam, falling back to FNChat.
 */
package com.lanvelor.chat.social.half;

import android.app.Activity;
import android.content.Context;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.sdk.kit.ChatParam;
import com.lanvelor.chat.sdk.kit.sdk.PluginEntry;

public class SocialPlugin extends PluginEntry
{	
	private static PluginEntry mPlugin = new SocialPlugin();
	
	private SocialPlugin()
	{
		super(SocialPluginExport.class);
	}
	
	public static PluginEntry getInstance() 
	{
		return mPlugin;
	}

	/**
	 * Tries the "context" entry, then the "activity" entry, then FNChat.getActivity(). Returns
	 * null when none of them is an Activity, so a plain Context under "context" is skipped.
	 */
	public static Activity getAtivity(ChatParam chatParam) {
		Object obj = null;
		if(chatParam != null) {
			obj = chatParam.getObj("context");
			if(obj == null || !(obj instanceof Activity)) {
				obj = chatParam.getObj("activity");
			}
		}
		if(obj == null || !(obj instanceof Activity)) {
			obj = FNChat.getActivity();
		}
		Activity activity = null;
		if(obj != null && obj instanceof Activity) {
			activity = (Activity) obj;
		}
		return activity;
	}

	/**
	 * Same order as getAtivity, but any Context qualifies, so an Activity under "context" is
	 * accepted at once.
	 */
	public static Context getContext(ChatParam chatParam) {
		Object obj = null;
		if(chatParam != null) {
			obj = chatParam.getObj("context");
			if(obj == null || !(obj instanceof Context)) {
				obj = chatParam.getObj("activity");
			}
		}
		if(obj == null || !(obj instanceof Context)) {
			obj = FNChat.getContext();
		}
		Context context = null;
		if(obj != null && obj instanceof Context) {
			context = (Context) obj;
		}
		return context;
	}

}
