/*
 * Stand-in for the maker's chat SDK (com.lanvelor.chat.lib.sdk), which cannot be had here:
 * the SDK's front door. get(Class) gives the managers; the logged-in user, the host's Activity
 * and Context, and the SDK options come from here. The stand-in server (ChatServer) answers.
 *
 * The host's part: init(context) hands over its Context (an Activity also becomes
 * getActivity()); login(uuid) logs in as a user of the server's data file (the file the Java
 * system property "social.data" names, by default stubs/data/social-sample.json); reset() drops
 * the server's state, the login and the observers, so the next use loads the data file again.
 */
package com.lanvelor.chat.lib.sdk;

import android.app.Activity;
import android.content.Context;

import com.lanvelor.chat.lib.sdk.login.LoginManager;
import com.lanvelor.chat.lib.sdk.login.LoginManagerObserver;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.lib.sdk.messageboard.MessageBoardManager;
import com.lanvelor.chat.lib.sdk.photo.PhotoManager;
import com.lanvelor.chat.lib.sdk.relation.RelationManager;
import com.lanvelor.chat.lib.sdk.voice.VoiceManager;

import java.util.HashMap;
import java.util.Map;

public class FNChat {

	/** The SDK options: the game and platform the user plays on. */
	public static class Option {
		public String gameId = "";
		public String platformId = "";
	}

	private static final Map<Class<?>, Object> services = new HashMap<>();
	private static Context context;
	private static Activity activity;

	static {
		services.put(LoginManager.class, new LoginManager());
		services.put(LoginManagerObserver.class, new LoginManagerObserver());
		services.put(RelationManager.class, new RelationManager());
		services.put(PhotoManager.class, new PhotoManager());
		services.put(MessageBoardManager.class, new MessageBoardManager());
		services.put(VoiceManager.class, new VoiceManager());
	}

	public static void init(Context context) {
		FNChat.context = context;
		FNChat.activity = context instanceof Activity ? (Activity) context : null;
	}

	/** Logs in as the user uuid of the server's data; an unknown uuid throws. */
	public static void login(String uuid) {
		ChatServer.get().login(uuid);
	}

	public static void reset() {
		ChatServer.reset();
	}

	public static <T> T get(Class<T> service) {
		return service.cast(services.get(service));
	}

	public static Activity getActivity() {
		return activity;
	}

	public static Context getContext() {
		return context;
	}

	public static Option getOption() {
		return ChatServer.get().option();
	}

	/** The logged-in user; with no one logged in, an empty UserInfo (uuid ""). */
	public static UserInfo getUserInfo() {
		return ChatServer.get().me();
	}

	public static boolean isMe(String uid) {
		return ChatServer.get().isMe(uid);
	}
}
