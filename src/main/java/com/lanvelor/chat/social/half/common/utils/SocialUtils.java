package com.lanvelor.chat.social.half.common.utils;

import android.text.TextUtils;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.FNObserver;
import com.lanvelor.chat.lib.sdk.login.LoginManagerObserver;
import com.lanvelor.chat.lib.sdk.login.entity.UserChange;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.widget.relation.add.find.radar.RadarUserView;
import com.lanvelor.chat.social.half.widget.relation.add.find.radar.RadarView;
import com.lanvelor.chat.social.half.widget.relation.add.find.scan.ScanResultView;
import com.lanvelor.chat.social.half.widget.relation.add.find.shake.ShakeResultView;
import com.lanvelor.chat.ui.lib.util.quickadapter.FNQuickAdapter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Shared state of the relation lists while the relation page is open: the users a friend request
 * went to (friends replacing follows), and the user-change observers that keep the lists current.
 * release() drops both.
 */
public class SocialUtils {

	// uuids of the users marked "friend_applying" by this page
	private static final Set<String> applyingUuids = new HashSet<String>();

	// one observer per list key; a new list under the same key takes the observer over
	private static final Map<String, UserObserver> observers = new HashMap<String, UserObserver>();

	/**
	 * Remembers that a friend request went to user (the caller has put "friend_applying"), so the
	 * mark comes back on the user when a list loads it again.
	 */
	public static void applyFriend(UserInfo user) {
		applyingUuids.add(user.uuid);
	}

	/**
	 * Puts the "friend_applying" mark on a freshly loaded user a request went to, while the user
	 * is still not followed.
	 */
	public static void prepareUser(UserInfo user) {
		if (user != null && !user.isFollowed && applyingUuids.contains(user.uuid)) {
			user.put("friend_applying", "true");
		}
	}

	/**
	 * prepareUser for each user of a loaded list; returns the same list.
	 */
	public static List<UserInfo> prepareUsers(List<UserInfo> users) {
		if (users != null) {
			for (UserInfo user : users) {
				prepareUser(user);
			}
		}
		return users;
	}

	/**
	 * The observer under key that replaces a changed user in the rows of adapter.
	 */
	public static FNObserver<UserChange> createUserObserver(String key, FNQuickAdapter<UserInfo> adapter) {
		return observer(key, adapter);
	}

	public static FNObserver<UserChange> createUserObserver(String key, RadarView view) {
		return observer(key, view);
	}

	public static FNObserver<UserChange> createUserObserver(String key, ScanResultView view) {
		return observer(key, view);
	}

	public static FNObserver<UserChange> createUserObserver(String key, ShakeResultView view) {
		return observer(key, view);
	}

	private static synchronized UserObserver observer(String key, Object target) {
		UserObserver observer = observers.get(key);
		if (observer == null) {
			observer = new UserObserver();
			observers.put(key, observer);
		}
		observer.target = target;
		return observer;
	}

	/**
	 * The relation page was hidden: stops the observers and forgets the friend requests.
	 */
	public static synchronized void release() {
		LoginManagerObserver loginManagerObserver = FNChat.get(LoginManagerObserver.class);
		for (UserObserver observer : observers.values()) {
			loginManagerObserver.observeUserChange(observer, false);
		}
		observers.clear();
		applyingUuids.clear();
	}

	/**
	 * The changed user as it replaces shown: the distance (only known to the list that loaded the
	 * user) carried over, the friend request mark put back.
	 */
	private static UserInfo changed(UserInfo shown, UserInfo user) {
		user.distance = shown.distance;
		prepareUser(user);
		return user;
	}

	private static boolean isSame(UserInfo shown, UserInfo user) {
		return shown != null && TextUtils.equals(shown.uuid, user.uuid);
	}

	static class UserObserver implements FNObserver<UserChange> {
		Object target;

		@Override
		public void onEvent(Object event) {
			UserInfo user = ((UserChange) event).userInfo;
			if (target instanceof FNQuickAdapter) {
				@SuppressWarnings("unchecked")
				FNQuickAdapter<UserInfo> adapter = (FNQuickAdapter<UserInfo>) target;
				List<UserInfo> rows = adapter.getData();
				boolean shown = false;
				for (int i = 0; i < rows.size(); i++) {
					if (isSame(rows.get(i), user)) {
						rows.set(i, changed(rows.get(i), user));
						shown = true;
					}
				}
				if (shown) {
					adapter.notifyDataSetChanged();
				}
			} else if (target instanceof RadarView) {
				for (RadarUserView userView : ((RadarView) target).getUserViews()) {
					if (isSame(userView.getUser(), user)) {
						userView.setUser(changed(userView.getUser(), user));
					}
				}
			} else if (target instanceof ScanResultView) {
				ScanResultView view = (ScanResultView) target;
				if (isSame(view.getUser(), user)) {
					view.setUser(changed(view.getUser(), user));
				}
			} else if (target instanceof ShakeResultView) {
				ShakeResultView view = (ShakeResultView) target;
				if (isSame(view.user, user)) {
					view.setUserData(changed(view.user, user));
				}
			}
		}
	}
}
