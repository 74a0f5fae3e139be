/*
 * Stand-in for the chat server behind the maker's chat SDK (com.lanvelor.chat.lib.sdk), which
 * cannot be had here. Not a member of the SDK: the managers (LoginManager, RelationManager,
 * PhotoManager, MessageBoardManager, VoiceManager) answer through it.
 *
 * It keeps in memory users, the logged-in user, relations (follows, fans, opponents, blacklist,
 * likes, remarks), photos, message boards with replies and likes, voice signatures and their play
 * counts, and computes every answer from that state, as the logged-in user sees it.
 * - The state loads, on first use, from the JSON data file named by the Java system property
 *   "social.data" (default: stubs/data/social-sample.json, relative to the working directory).
 *   Relative image and voice paths in it are files beside it, given out as file:// URIs.
 *   Its "device" part is the phone: its position (LocationProvider) and address list
 *   (LocationListProvider); without it the phone has no such provider.
 * - The host logs in with FNChat.login(uuid) and drops the whole state with FNChat.reset(): the
 *   next use loads the data file again (observers are dropped too).
 * - Failures answer code -1 with a message (not logged in, unknown user, empty keyword ...).
 * - Blacklisting: the blacklisted user leaves the blacklister's follows, is hidden from the
 *   blacklister's lists and searches, and is refused following, liking and writing on the
 *   blacklister's board; the blacklister, seen by the blacklisted, has isBeBlacked.
 * - No one reviews photos here: an upload is approved (CHECK_SUCC) at once. Others see approved
 *   photos only.
 *
 * The data file (see the sample): "gameId", "platformId" (FNChat.getOption()); "pageSize" of the
 * relation lists (20 if absent); "device" {latitude, longitude, addresses[]}; "forbiddenWords"[];
 * "defaultAvatars"[] (paths); "users"[] {uuid, nick, sex MALE|FEMALE, age, level, desc, addr,
 * avatar, latitude, longitude, online, vcode, vcodeDuration, vcodePlayNum, kv{key: string}};
 * "follows", "blacks", "enemies" (opponents), "likes": [] {from, to, time, new: a follow its
 * followed user has not seen yet}; "remarks"[] {from, to, remark}; "photos"[] {imgId, owner, url,
 * status, text, invalidReason, time, likes[uuid], viewers[uuid]}; "messages"[] {msgId, board
 * (the board owner's uuid), uid, content, time, read, likes[], replies[] {msgId, uid, content,
 * time, targetMsgId, targetUid, read, likes[]}}. Times are "yyyy-MM-dd HH:mm".
 */
package com.lanvelor.chat.lib.sdk;

import com.lanvelor.chat.lib.sdk.kv.KVConfig;
import com.lanvelor.chat.lib.sdk.login.entity.SexType;
import com.lanvelor.chat.lib.sdk.login.entity.UserChange;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.lib.sdk.messageboard.entity.MessageBoard;
import com.lanvelor.chat.lib.sdk.messageboard.entity.MessageBoardData;
import com.lanvelor.chat.lib.sdk.messageboard.entity.MessageBoardNotificationCount;
import com.lanvelor.chat.lib.sdk.messageboard.entity.MessageReply;
import com.lanvelor.chat.lib.sdk.photo.entity.PhotoInfo;
import com.lanvelor.chat.lib.sdk.photo.entity.PhotoStatus;
import com.lanvelor.chat.lib.sdk.photo.entity.PhotoUploadType;
import com.lanvelor.chat.lib.sdk.provider.location.AddrVal;
import com.lanvelor.chat.lib.sdk.provider.location.GeoVal;
import com.lanvelor.chat.lib.sdk.relation.entity.RelationListConfig;
import com.lanvelor.chat.lib.sdk.relation.entity.RelationListInfo;
import com.lanvelor.chat.lib.sdk.relation.entity.RelationType;
import com.lanvelor.chat.lib.sdk.relation.entity.SortType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class ChatServer {

	/** The Java system property naming the data file. */
	public static final String DATA_SETTING = "social.data";
	public static final String SAMPLE_DATA = "stubs/data/social-sample.json";

	private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm";
	private static final String NOT_LOGGED_IN = "未登录";
	private static final String NO_USER = "用户不存在";
	private static final String BLACKED_BY = "对方已将您拉黑";

	private static ChatServer instance;
	private static final List<FNObserver<UserChange>> observers = new ArrayList<>();

	public static synchronized ChatServer get() {
		if (instance == null) {
			instance = load(new File(System.getProperty(DATA_SETTING, SAMPLE_DATA)));
		}
		return instance;
	}

	static synchronized void reset() {
		instance = null;
		observers.clear();
	}

	public static synchronized void observe(FNObserver<UserChange> observer, boolean register) {
		observers.remove(observer);
		if (register && observer != null) {
			observers.add(observer);
		}
	}

	private static void push(UserChange change) {
		List<FNObserver<UserChange>> targets;
		synchronized (ChatServer.class) {
			targets = new ArrayList<>(observers);
		}
		for (FNObserver<UserChange> observer : targets) {
			observer.onEvent(change);
		}
	}

	private static class User {
		String uuid, nick, avatar, age, level, desc, addr, vcode;
		SexType sex;
		long vcodeDuration;
		int vcodePlayNum;
		boolean online;
		boolean located;
		double latitude, longitude;
		final Map<String, String> values = new HashMap<>();
	}

	/** A relation from one user to another (follow, blacklist, opponent, like). */
	private static class Link {
		String from, to;
		long time;
		/** For a follow: the followed user has seen it in the fans list. */
		boolean seen;
	}

	private static class Photo {
		String imgId, owner, url, text, invalidReason;
		PhotoStatus status;
		long time;
		final Set<String> likes = new LinkedHashSet<>();
		final Set<String> viewers = new LinkedHashSet<>();
	}

	/** A board message (board = whose board) or a reply under one. */
	private static class Post {
		String msgId, board, uid, content, targetMsgId, targetUid;
		long time;
		/** For a message: its board owner has seen it; for a reply: its target user has. */
		boolean read;
		final Set<String> likes = new LinkedHashSet<>();
		final List<Post> replies = new ArrayList<>();
	}

	private final File folder;
	private final FNChat.Option option = new FNChat.Option();
	private int pageSize = 20;
	private GeoVal phone;
	private List<String> addresses;
	private final List<String> forbiddenWords = new ArrayList<>();
	private final List<String> defaultAvatars = new ArrayList<>();
	private final Map<String, User> users = new LinkedHashMap<>();
	private final List<Link> follows = new ArrayList<>();
	private final List<Link> blacks = new ArrayList<>();
	private final List<Link> enemies = new ArrayList<>();
	private final List<Link> likes = new ArrayList<>();
	private final Map<String, String> remarks = new HashMap<>();
	private final Map<String, Photo> photos = new LinkedHashMap<>();
	private final List<Post> messages = new ArrayList<>();
	/** Per viewer: where the next batch of interested users starts. */
	private final Map<String, Integer> interestedNext = new HashMap<>();
	/** Per viewer: how many shakes so far. */
	private final Map<String, Integer> shakes = new HashMap<>();
	private int sequence;
	private String me;

	// ---------------------------------------------------------------- loading

	private static ChatServer load(File file) {
		String text;
		try {
			text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read the chat server data file " + file.getAbsolutePath()
					+ " (Java system property " + DATA_SETTING + ")", e);
		}
		try {
			return new ChatServer(file.getAbsoluteFile().getParentFile(), new JSONObject(text));
		} catch (JSONException e) {
			throw new IllegalStateException("Bad chat server data file " + file.getAbsolutePath() + ": " + e.getMessage(), e);
		}
	}

	private ChatServer(File folder, JSONObject data) throws JSONException {
		this.folder = folder;
		option.gameId = data.optString("gameId");
		option.platformId = data.optString("platformId");
		pageSize = data.optInt("pageSize", pageSize);
		JSONObject device = data.optJSONObject("device");
		if (device != null) {
			if (device.has("latitude") && device.has("longitude")) {
				phone = new GeoVal();
				phone.latitude = device.getDouble("latitude");
				phone.longitude = device.getDouble("longitude");
			}
			JSONArray list = device.optJSONArray("addresses");
			if (list != null) {
				addresses = strings(list);
			}
		}
		JSONArray list = data.optJSONArray("forbiddenWords");
		if (list != null) {
			forbiddenWords.addAll(strings(list));
		}
		list = data.optJSONArray("defaultAvatars");
		if (list != null) {
			for (String path : strings(list)) {
				defaultAvatars.add(uri(path));
			}
		}
		list = data.optJSONArray("users");
		for (int i = 0; list != null && i < list.length(); i++) {
			JSONObject o = list.getJSONObject(i);
			User u = new User();
			u.uuid = o.getString("uuid");
			u.nick = o.optString("nick");
			u.avatar = uri(o.optString("avatar"));
			u.sex = o.has("sex") ? SexType.valueOf(o.getString("sex")) : null;
			u.age = o.optString("age");
			u.level = o.optString("level", "0");
			u.desc = o.optString("desc");
			u.addr = o.optString("addr");
			u.vcode = uri(o.optString("vcode"));
			u.vcodeDuration = o.optLong("vcodeDuration");
			u.vcodePlayNum = o.optInt("vcodePlayNum");
			u.online = o.optBoolean("online");
			if (o.has("latitude") && o.has("longitude")) {
				u.located = true;
				u.latitude = o.getDouble("latitude");
				u.longitude = o.getDouble("longitude");
			}
			JSONObject values = o.optJSONObject("kv");
			if (values != null) {
				for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
					String key = keys.next();
					u.values.put(key, values.getString(key));
				}
			}
			users.put(u.uuid, u);
		}
		links(data.optJSONArray("follows"), follows);
		links(data.optJSONArray("blacks"), blacks);
		links(data.optJSONArray("enemies"), enemies);
		links(data.optJSONArray("likes"), likes);
		list = data.optJSONArray("remarks");
		for (int i = 0; list != null && i < list.length(); i++) {
			JSONObject o = list.getJSONObject(i);
			remarks.put(key(o.getString("from"), o.getString("to")), o.getString("remark"));
		}
		list = data.optJSONArray("photos");
		for (int i = 0; list != null && i < list.length(); i++) {
			JSONObject o = list.getJSONObject(i);
			Photo p = new Photo();
			p.imgId = o.getString("imgId");
			p.owner = o.getString("owner");
			p.url = uri(o.getString("url"));
			p.text = o.optString("text");
			p.status = PhotoStatus.valueOf(o.optString("status", PhotoStatus.CHECK_SUCC.name()));
			p.invalidReason = o.optString("invalidReason");
			p.time = time(o.optString("time"));
			p.likes.addAll(strings(o.optJSONArray("likes")));
			p.viewers.addAll(strings(o.optJSONArray("viewers")));
			photos.put(p.imgId, p);
		}
		list = data.optJSONArray("messages");
		for (int i = 0; list != null && i < list.length(); i++) {
			JSONObject o = list.getJSONObject(i);
			Post m = post(o);
			m.board = o.getString("board");
			JSONArray replies = o.optJSONArray("replies");
			for (int j = 0; replies != null && j < replies.length(); j++) {
				JSONObject r = replies.getJSONObject(j);
				Post reply = post(r);
				reply.targetMsgId = r.optString("targetMsgId", m.msgId);
				reply.targetUid = r.optString("targetUid", m.uid);
				m.replies.add(reply);
			}
			messages.add(m);
		}
	}

	private Post post(JSONObject o) throws JSONException {
		Post p = new Post();
		p.msgId = o.getString("msgId");
		p.uid = o.getString("uid");
		p.content = o.getString("content");
		p.time = time(o.optString("time"));
		p.read = o.optBoolean("read", true);
		p.likes.addAll(strings(o.optJSONArray("likes")));
		return p;
	}

	private static void links(JSONArray list, List<Link> into) throws JSONException {
		for (int i = 0; list != null && i < list.length(); i++) {
			JSONObject o = list.getJSONObject(i);
			Link link = new Link();
			link.from = o.getString("from");
			link.to = o.getString("to");
			link.time = time(o.optString("time"));
			link.seen = !o.optBoolean("new");
			into.add(link);
		}
	}

	private static List<String> strings(JSONArray list) throws JSONException {
		List<String> out = new ArrayList<>();
		for (int i = 0; list != null && i < list.length(); i++) {
			out.add(list.getString(i));
		}
		return out;
	}

	/** A path relative to the data file becomes a file:// URI; URIs and "" stay as they are. */
	private String uri(String path) {
		if (path == null || path.length() == 0 || path.contains("://")) {
			return path == null ? "" : path;
		}
		File file = new File(path);
		if (!file.isAbsolute()) {
			file = new File(folder, path);
		}
		return "file://" + file.getAbsolutePath();
	}

	private static long time(String text) throws JSONException {
		if (text == null || text.length() == 0) {
			return 0;
		}
		try {
			return new SimpleDateFormat(TIME_FORMAT, Locale.US).parse(text).getTime();
		} catch (ParseException e) {
			throw new JSONException("time \"" + text + "\" is not " + TIME_FORMAT);
		}
	}

	private static String formatTime(long time) {
		return new SimpleDateFormat(TIME_FORMAT, Locale.US).format(time);
	}

	// ---------------------------------------------------------------- login and the device

	synchronized void login(String uuid) {
		if (!users.containsKey(uuid)) {
			throw new IllegalArgumentException("No user " + uuid + " in the chat server data");
		}
		me = uuid;
	}

	synchronized FNChat.Option option() {
		return option;
	}

	/** The logged-in user, or an empty UserInfo (uuid "") when no one is logged in. */
	synchronized UserInfo me() {
		return me == null ? new UserInfo() : info(users.get(me), KVConfig.kv_login_fetch_user_info, null);
	}

	synchronized boolean isMe(String uuid) {
		return me != null && me.equals(uuid);
	}

	/** The phone's position, or null when the data file gives the phone none. */
	public synchronized GeoVal phonePosition() {
		if (phone == null) {
			return null;
		}
		GeoVal position = new GeoVal();
		position.latitude = phone.latitude;
		position.longitude = phone.longitude;
		return position;
	}

	/** The phone's address list, or null when the data file gives the phone none. */
	public synchronized List<AddrVal> phoneAddresses() {
		if (addresses == null) {
			return null;
		}
		List<AddrVal> list = new ArrayList<>();
		for (String address : addresses) {
			AddrVal val = new AddrVal();
			val.address = address;
			list.add(val);
		}
		return list;
	}

	public synchronized boolean hasForbiddenWord(String text) {
		if (text == null) {
			return false;
		}
		String lower = text.toLowerCase(Locale.ROOT);
		for (String word : forbiddenWords) {
			if (word.length() > 0 && lower.contains(word.toLowerCase(Locale.ROOT))) {
				return true;
			}
		}
		return false;
	}

	// ---------------------------------------------------------------- users

	private static <T> FNCall<T> ok(T data) {
		return new FNCall<>(1, "succ", data);
	}

	private static <T> FNCall<T> fail(String msg) {
		return new FNCall<>(-1, msg, null);
	}

	private static boolean isEmpty(String s) {
		return s == null || s.trim().length() == 0;
	}

	/** Why a request about the user uuid cannot be answered, or null. */
	private String refuse(String uuid) {
		if (me == null) {
			return NOT_LOGGED_IN;
		}
		if (isEmpty(uuid)) {
			return "用户id为空";
		}
		return users.containsKey(uuid) ? null : NO_USER;
	}

	private static String key(String from, String to) {
		return from + "\n" + to;
	}

	private static Link find(List<Link> links, String from, String to) {
		for (Link link : links) {
			if (link.from.equals(from) && link.to.equals(to)) {
				return link;
			}
		}
		return null;
	}

	private boolean follows(String from, String to) {
		return find(follows, from, to) != null;
	}

	private boolean blacked(String from, String to) {
		return find(blacks, from, to) != null;
	}

	private int fansOf(String uuid) {
		int n = 0;
		for (Link link : follows) {
			if (link.to.equals(uuid) && !blacked(uuid, link.from)) {
				n++;
			}
		}
		return n;
	}

	private static int count(List<Link> links, String from, String to) {
		int n = 0;
		for (Link link : links) {
			if ((from == null || link.from.equals(from)) && (to == null || link.to.equals(to))) {
				n++;
			}
		}
		return n;
	}

	private static int parseInt(String text) {
		try {
			return Integer.parseInt(text.trim());
		} catch (RuntimeException e) {
			return 0;
		}
	}

	/** Metres between two positions (haversine). */
	private static double metres(double lat1, double lng1, double lat2, double lng2) {
		double dLat = Math.toRadians(lat2 - lat1);
		double dLng = Math.toRadians(lng2 - lng1);
		double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
				* Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
		return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
	}

	/** Metres from a position (null: the logged-in user's own) to the user, or -1 if unknown. */
	private double distance(User u, GeoVal from) {
		double lat, lng;
		if (from != null) {
			lat = from.latitude;
			lng = from.longitude;
		} else {
			User self = me == null ? null : users.get(me);
			if (self == null || !self.located) {
				return -1;
			}
			lat = self.latitude;
			lng = self.longitude;
		}
		return u.located ? metres(lat, lng, u.latitude, u.longitude) : -1;
	}

	private static String distanceText(double metres) {
		if (metres < 0) {
			return "";
		}
		if (metres < 1000) {
			return Math.round(metres) + "m";
		}
		return String.format(Locale.US, "%.1fkm", metres / 1000);
	}

	/** The user as the logged-in user sees it, with the extra values KVConfig names for kind. */
	private UserInfo info(User u, String kind, GeoVal from) {
		UserInfo info = new UserInfo();
		info.uuid = u.uuid;
		info.nick = u.nick;
		info.avatar = u.avatar;
		info.sex = u.sex;
		info.age = u.age;
		info.level = u.level;
		info.desc = u.desc;
		info.addr = u.addr;
		info.vcode = u.vcode;
		info.vcodeDuration = u.vcodeDuration;
		info.vcodePlayNum = u.vcodePlayNum;
		info.isOnline = u.online;
		info.followNum = count(follows, u.uuid, null);
		info.fansNum = fansOf(u.uuid);
		info.blackNum = count(blacks, u.uuid, null);
		info.upNum = count(likes, null, u.uuid);
		info.distance = distanceText(distance(u, from));
		if (me != null) {
			info.isFollowed = follows(me, u.uuid);
			info.followEach = info.isFollowed && follows(u.uuid, me);
			Link black = find(blacks, me, u.uuid);
			info.isBlacked = black != null;
			info.blackingTime = black == null ? "" : formatTime(black.time);
			info.isBeBlacked = blacked(u.uuid, me);
			info.isUped = find(likes, me, u.uuid) != null;
			String remark = remarks.get(key(me, u.uuid));
			info.remark = remark == null ? "" : remark;
		}
		String keys = KVConfig.getConfig(kind);
		if (keys != null) {
			for (String k : keys.split(",")) {
				String value = u.values.get(k.trim());
				if (value != null) {
					info.put(k.trim(), value);
				}
			}
		}
		return info;
	}

	/** After the answer, the observers hear that these users changed. */
	private <T> FNCall<T> pushing(FNCall<T> call, final String... uuids) {
		call.then(new Runnable() {
			@Override
			public void run() {
				for (String uuid : uuids) {
					UserInfo info;
					synchronized (ChatServer.this) {
						User u = users.get(uuid);
						if (u == null || me == null) {
							continue;
						}
						info = info(u, KVConfig.kv_login_fetch_user_info, null);
					}
					push(new UserChange(info));
				}
			}
		});
		return call;
	}

	/** The user as the logged-in user sees it, or null (unknown user, no one logged in). */
	public synchronized UserInfo userInfo(String uuid) {
		User u = uuid == null ? null : users.get(uuid);
		return (me == null || u == null) ? null : info(u, KVConfig.kv_login_fetch_user_info, null);
	}

	public synchronized FNCall<UserInfo> fetchUserInfo(String uuid) {
		String why = refuse(uuid);
		if (why != null) {
			return fail(why);
		}
		return ok(info(users.get(uuid), KVConfig.kv_login_fetch_user_info, null));
	}

	/**
	 * Saves the logged-in user's profile: nick, sex, age, address, signature, avatar and voice
	 * signature. A new voice signature starts with no plays.
	 */
	public synchronized FNCall<Void> updateUserInfo(UserInfo info) {
		if (me == null) {
			return fail(NOT_LOGGED_IN);
		}
		if (info == null || !me.equals(info.uuid)) {
			return fail("只能修改自己的资料");
		}
		User u = users.get(me);
		u.nick = info.nick;
		u.sex = info.sex;
		u.age = info.age;
		u.addr = info.addr;
		u.desc = info.desc;
		u.avatar = info.avatar;
		String vcode = info.vcode == null ? "" : info.vcode;
		if (!vcode.equals(u.vcode)) {
			u.vcodePlayNum = 0;
		}
		u.vcode = vcode;
		u.vcodeDuration = info.vcodeDuration;
		return pushing(ok((Void) null), me);
	}

	/** Sets the logged-in user's remark for another user; an empty remark removes it. */
	public synchronized FNCall<Void> updateUserRemark(String uuid, String remark) {
		String why = refuse(uuid);
		if (why != null) {
			return fail(why);
		}
		if (isEmpty(remark)) {
			remarks.remove(key(me, uuid));
		} else {
			remarks.put(key(me, uuid), remark.trim());
		}
		return pushing(ok((Void) null), uuid);
	}

	/** One play of the user's voice signature. */
	public synchronized FNCall<Void> countUserVoicePlay(String uuid) {
		String why = refuse(uuid);
		if (why != null) {
			return fail(why);
		}
		User u = users.get(uuid);
		if (isEmpty(u.vcode)) {
			return fail("该用户没有语音签名");
		}
		u.vcodePlayNum++;
		return ok(null);
	}

	public synchronized FNCall<List<String>> fetchDefaultAvatarList() {
		if (me == null) {
			return fail(NOT_LOGGED_IN);
		}
		return ok(new ArrayList<>(defaultAvatars));
	}

	/** Users other than the logged-in one and those it blacklisted. */
	private List<User> others() {
		List<User> list = new ArrayList<>();
		for (User u : users.values()) {
			if (!u.uuid.equals(me) && !blacked(me, u.uuid)) {
				list.add(u);
			}
		}
		return list;
	}

	private List<User> byDistance(List<User> list, final GeoVal from) {
		list.sort(new Comparator<User>() {
			@Override
			public int compare(User a, User b) {
				double da = distance(a, from), db = distance(b, from);
				if (da < 0 || db < 0) {
					return Boolean.compare(da < 0, db < 0);
				}
				return Double.compare(da, db);
			}
		});
		return list;
	}

	private List<UserInfo> infos(List<User> list, String kind, GeoVal from) {
		List<UserInfo> out = new ArrayList<>();
		for (User u : list) {
			out.add(info(u, kind, from));
		}
		return out;
	}

	private static GeoVal position(double latitude, double longitude) {
		GeoVal position = new GeoVal();
		position.latitude = latitude;
		position.longitude = longitude;
		return position;
	}

	/** Located users, nearest to the position first. */
	public synchronized FNCall<List<UserInfo>> fetchNearbyUserList(double latitude, double longitude) {
		if (me == null) {
			return fail(NOT_LOGGED_IN);
		}
		List<User> list = new ArrayList<>();
		for (User u : others()) {
			if (u.located) {
				list.add(u);
			}
		}
		GeoVal from = position(latitude, longitude);
		return ok(infos(byDistance(list, from), KVConfig.kv_login_fetch_user_list, from));
	}

	/** Located users online now, nearest to the position first. */
	public synchronized FNCall<List<UserInfo>> fetchRadarUserList(double latitude, double longitude) {
		if (me == null) {
			return fail(NOT_LOGGED_IN);
		}
		List<User> list = new ArrayList<>();
		for (User u : others()) {
			if (u.located && u.online) {
				list.add(u);
			}
		}
		GeoVal from = position(latitude, longitude);
		return ok(infos(byDistance(list, from), KVConfig.kv_login_fetch_user_list, from));
	}

	/**
	 * Users the logged-in user does not follow yet, of the sex asked (UNDEFINE: any), nearest to
	 * the position first, pageSize at a time: each request gives the next batch; after the last
	 * one the answer is null (no more) and the next request starts again from the nearest.
	 */
	public synchronized FNCall<List<UserInfo>> fetchInterestedUserList(double latitude, double longitude, SexType sex, int pageSize) {
		if (me == null) {
			return fail(NOT_LOGGED_IN);
		}
		List<User> list = new ArrayList<>();
		for (User u : others()) {
			if (!follows(me, u.uuid) && (sex == null || sex == SexType.UNDEFINE || sex == u.sex)) {
				list.add(u);
			}
		}
		GeoVal from = position(latitude, longitude);
		byDistance(list, from);
		Integer next = interestedNext.get(me);
		int start = next == null ? 0 : next;
		if (start >= list.size()) {
			interestedNext.remove(me);
			return ok(null);
		}
		int end = Math.min(list.size(), start + Math.max(1, pageSize));
		interestedNext.put(me, end);
		return ok(infos(list.subList(start, end), KVConfig.kv_login_fetch_user_list, from));
	}

	/** Users whose id is the keyword or whose nick holds it (any case). */
	public synchronized FNCall<List<UserInfo>> fetchSearchUserList(String keyword) {
		if (me == null) {
			return fail(NOT_LOGGED_IN);
		}
		if (isEmpty(keyword)) {
			return fail("搜索关键字不能为空");
		}
		String word = keyword.trim().toLowerCase(Locale.ROOT);
		List<User> list = new ArrayList<>();
		for (User u : others()) {
			if (u.uuid.equalsIgnoreCase(word) || (u.nick != null && u.nick.toLowerCase(Locale.ROOT).contains(word))) {
				list.add(u);
			}
		}
		return ok(infos(list, KVConfig.kv_login_fetch_user_list, null));
	}

	/**
	 * One user online now who is shaking too: the online users take turns, nearest to the
	 * logged-in user first; an empty list when no one else is online.
	 */
	public synchronized FNCall<List<UserInfo>> fetchShakeUserList() {
		if (me == null) {
			return fail(NOT_LOGGED_IN);
		}
		List<User> list = new ArrayList<>();
		for (User u : others()) {
			if (u.online) {
				list.add(u);
			}
		}
		byDistance(list, null);
		List<UserInfo> out = new ArrayList<>();
		if (!list.isEmpty()) {
			Integer turn = shakes.get(me);
			int n = turn == null ? 0 : turn;
			shakes.put(me, n + 1);
			out.add(info(list.get(n % list.size()), KVConfig.kv_login_fetch_user_list, null));
		}
		return ok(out);
	}

	// ---------------------------------------------------------------- relations

	public synchronized FNCall<Void> updateRelation(String uuid, RelationType type) {
		String why = refuse(uuid);
		if (why != null) {
			return fail(why);
		}
		if (uuid.equals(me)) {
			return fail("不能对自己进行此操作");
		}
		switch (type) {
		case FOLLOW:
			if (blacked(me, uuid)) {
				return fail("请先将对方移出黑名单");
			}
			if (blacked(uuid, me)) {
				return fail(BLACKED_BY);
			}
			if (follows(me, uuid)) {
				return fail("已经关注过了");
			}
			follows.add(link(me, uuid));
			break;
		case UNFOLLOW:
			if (!follows.remove(find(follows, me, uuid))) {
				return fail("还没有关注对方");
			}
			break;
		case BLACK:
			if (blacked(me, uuid)) {
				return fail("对方已在黑名单中");
			}
			blacks.add(link(me, uuid));
			follows.remove(find(follows, me, uuid));
			break;
		case UNBLACK:
			if (!blacks.remove(find(blacks, me, uuid))) {
				return fail("对方不在黑名单中");
			}
			break;
		case UP:
			if (blacked(uuid, me)) {
				return fail(BLACKED_BY);
			}
			if (find(likes, me, uuid) != null) {
				return fail("已经赞过了");
			}
			likes.add(link(me, uuid));
			break;
		case UNUP:
			if (!likes.remove(find(likes, me, uuid))) {
				return fail("还没有赞过");
			}
			break;
		default:
			return fail("不支持的关系操作: " + type);
		}
		return pushing(ok((Void) null), uuid, me);
	}

	private Link link(String from, String to) {
		Link link = new Link();
		link.from = from;
		link.to = to;
		link.time = System.currentTimeMillis();
		return link;
	}

	/**
	 * A page (from 1) of the FOLLOW, FANS, ENEMY or BLACK list of config.uuid (none: the
	 * logged-in user), filtered by name (remark, nick or id) and to mutual follows if asked, in
	 * the order asked (TIME: newest relation first; ONLINE: online first, then by time).
	 */
	public synchronized FNCall<RelationListInfo> fetchRelationListInfo(RelationType type, int page, RelationListConfig config) {
		final String owner = (config != null && !isEmpty(config.uuid)) ? config.uuid : me;
		String why = refuse(owner);
		if (why != null) {
			return fail(why);
		}
		List<Link> rows = new ArrayList<>();
		boolean reverse = false;
		switch (type) {
		case FOLLOW:
			rows = select(follows, owner, null);
			break;
		case FANS:
			reverse = true;
			for (Link link : select(follows, null, owner)) {
				if (!blacked(owner, link.from)) {
					rows.add(link);
				}
			}
			break;
		case ENEMY:
			rows = select(enemies, owner, null);
			break;
		case BLACK:
			rows = select(blacks, owner, null);
			break;
		default:
			return fail("不支持的关系列表: " + type);
		}
		String filter = config == null || isEmpty(config.filterName) ? null : config.filterName.trim().toLowerCase(Locale.ROOT);
		final Map<Link, User> userOf = new HashMap<>();
		for (Iterator<Link> it = rows.iterator(); it.hasNext(); ) {
			Link link = it.next();
			User u = users.get(reverse ? link.from : link.to);
			boolean keep = u != null && (type == RelationType.BLACK || !blacked(me, u.uuid));
			if (keep && filter != null) {
				String remark = remarks.get(key(me, u.uuid));
				keep = u.uuid.toLowerCase(Locale.ROOT).contains(filter)
						|| (u.nick != null && u.nick.toLowerCase(Locale.ROOT).contains(filter))
						|| (remark != null && remark.toLowerCase(Locale.ROOT).contains(filter));
			}
			if (keep && config != null && config.isFollowedEach) {
				keep = follows(owner, u.uuid) && follows(u.uuid, owner);
			}
			if (keep) {
				userOf.put(link, u);
			} else {
				it.remove();
			}
		}
		final boolean online = config != null && config.sortType == SortType.ONLINE;
		rows.sort(new Comparator<Link>() {
			@Override
			public int compare(Link a, Link b) {
				if (online && userOf.get(a).online != userOf.get(b).online) {
					return userOf.get(a).online ? -1 : 1;
				}
				return Long.compare(b.time, a.time);
			}
		});
		RelationListInfo info = new RelationListInfo();
		info.total = rows.size();
		int start = Math.max(0, (page - 1) * pageSize);
		for (int i = start; i < rows.size() && i < start + pageSize; i++) {
			Link link = rows.get(i);
			UserInfo user = info(userOf.get(link), KVConfig.kv_relation_fetch_relation_list, null);
			if (type == RelationType.FANS && owner.equals(me)) {
				user.isNew = !link.seen;
				link.seen = true;
			}
			info.list.add(user);
		}
		return ok(info);
	}

	/** The users of a relation list page, as fetchRelationListInfo finds them. */
	public synchronized FNCall<List<UserInfo>> fetchRelationList(RelationType type, int page, RelationListConfig config) {
		FNCall<RelationListInfo> call = fetchRelationListInfo(type, page, config);
		return new FNCall<>(call.code, call.msg, call.data == null ? null : call.data.list);
	}

	private static List<Link> select(List<Link> links, String from, String to) {
		List<Link> out = new ArrayList<>();
		for (Link link : links) {
			if ((from == null || link.from.equals(from)) && (to == null || link.to.equals(to))) {
				out.add(link);
			}
		}
		return out;
	}

	// ---------------------------------------------------------------- photos

	private PhotoInfo photoInfo(Photo p) {
		PhotoInfo info = new PhotoInfo();
		info.imgId = p.imgId;
		info.url = p.url;
		info.text = p.text;
		info.status = p.status;
		info.invalidReason = p.invalidReason;
		info.upNum = p.likes.size();
		info.isUp = p.likes.contains(me);
		info.viewNum = p.viewers.size();
		return info;
	}

	/** The user's photos, oldest first; others see the approved ones only. */
	public synchronized FNCall<List<PhotoInfo>> fetchPhotoList(String uuid) {
		String why = refuse(uuid);
		if (why != null) {
			return fail(why);
		}
		List<Photo> list = new ArrayList<>();
		for (Photo p : photos.values()) {
			if (p.owner.equals(uuid) && (uuid.equals(me) || p.status == PhotoStatus.CHECK_SUCC)) {
				list.add(p);
			}
		}
		list.sort(new Comparator<Photo>() {
			@Override
			public int compare(Photo a, Photo b) {
				return Long.compare(a.time, b.time);
			}
		});
		List<PhotoInfo> out = new ArrayList<>();
		for (Photo p : list) {
			out.add(photoInfo(p));
		}
		return ok(out);
	}

	/** Stores the image file as a photo of the logged-in user; its URL is the file's file:// URI. */
	public synchronized FNCall<PhotoInfo> uploadPhoto(String path, PhotoUploadType type) {
		if (me == null) {
			return fail(NOT_LOGGED_IN);
		}
		if (path == null || !new File(path).isFile()) {
			return fail("文件不存在: " + path);
		}
		Photo p = new Photo();
		p.imgId = nextId("p");
		p.owner = me;
		p.url = "file://" + new File(path).getAbsolutePath();
		p.text = "";
		p.invalidReason = "";
		p.status = PhotoStatus.CHECK_SUCC;
		p.time = System.currentTimeMillis();
		photos.put(p.imgId, p);
		return ok(photoInfo(p));
	}

	private String nextId(String prefix) {
		String id;
		do {
			id = prefix + (++sequence);
		} while (photos.containsKey(id) || findPost(id) != null);
		return id;
	}

	private Photo photo(String imgId) {
		return imgId == null ? null : photos.get(imgId);
	}

	public synchronized FNCall<Void> deletePhoto(String imgId) {
		if (me == null) {
			return fail(NOT_LOGGED_IN);
		}
		Photo p = photo(imgId);
		if (p == null) {
			return fail("照片不存在");
		}
		if (!p.owner.equals(me)) {
			return fail("只能删除自己的照片");
		}
		photos.remove(imgId);
		return ok(null);
	}

	public synchronized FNCall<Void> upPhoto(String imgId, boolean up) {
		if (me == null) {
			return fail(NOT_LOGGED_IN);
		}
		Photo p = photo(imgId);
		if (p == null) {
			return fail("照片不存在");
		}
		if (up) {
			if (blacked(p.owner, me)) {
				return fail(BLACKED_BY);
			}
			if (!p.likes.add(me)) {
				return fail("已经赞过了");
			}
		} else if (!p.likes.remove(me)) {
			return fail("还没有赞过");
		}
		return ok(null);
	}

	/** One view of the photo; views count people other than its owner, each once. */
	public synchronized FNCall<Void> accessPhoto(String imgId) {
		if (me == null) {
			return fail(NOT_LOGGED_IN);
		}
		Photo p = photo(imgId);
		if (p == null) {
			return fail("照片不存在");
		}
		if (!p.owner.equals(me)) {
			p.viewers.add(me);
		}
		return ok(null);
	}

	// ---------------------------------------------------------------- voice

	/** Stores the voice file; its URL is the file's file:// URI. */
	public synchronized FNCall<String> uploadVoice(String path) {
		if (me == null) {
			return fail(NOT_LOGGED_IN);
		}
		if (path == null || !new File(path).isFile()) {
			return fail("文件不存在: " + path);
		}
		return ok("file://" + new File(path).getAbsolutePath());
	}

	// ---------------------------------------------------------------- message boards

	private Post findPost(String msgId) {
		for (Post m : messages) {
			if (m.msgId.equals(msgId)) {
				return m;
			}
			for (Post r : m.replies) {
				if (r.msgId.equals(msgId)) {
					return r;
				}
			}
		}
		return null;
	}

	private MessageBoard board(Post m) {
		MessageBoard board = new MessageBoard();
		User u = users.get(m.uid);
		board.msgId = m.msgId;
		board.uid = m.uid;
		board.content = m.content;
		board.time = formatTime(m.time);
		board.upNum = m.likes.size();
		board.isUp = m.likes.contains(me);
		if (u != null) {
			board.nick = u.nick;
			board.avatar = u.avatar;
			board.sex = u.sex;
			board.level = parseInt(u.level);
		}
		for (Post r : m.replies) {
			MessageReply reply = new MessageReply();
			User ru = users.get(r.uid);
			User target = users.get(r.targetUid);
			reply.msgId = r.msgId;
			reply.uid = r.uid;
			reply.content = r.content;
			reply.time = formatTime(r.time);
			reply.upNum = r.likes.size();
			reply.isUp = r.likes.contains(me);
			reply.targetMsgId = r.targetMsgId;
			reply.targetUid = r.targetUid;
			if (ru != null) {
				reply.nick = ru.nick;
				reply.avatar = ru.avatar;
				reply.sex = ru.sex;
				reply.level = parseInt(ru.level);
			}
			if (target != null) {
				reply.targetNick = target.nick;
				reply.targetSex = target.sex;
			}
			board.replies.list.add(reply);
		}
		return board;
	}

	/**
	 * A page (from 1, pageSize messages, newest first) of the user boardId's board. What the page
	 * shows the logged-in user (messages on its own board, replies to it) counts as read. Every
	 * board type lists every message.
	 */
	public synchronized FNCall<MessageBoardData> fetchMessageBoardList(String boardId, int page, int pageSize, int boardType) {
		String why = refuse(boardId);
		if (why != null) {
			return fail(why);
		}
		List<Post> list = new ArrayList<>();
		for (Post m : messages) {
			if (m.board.equals(boardId)) {
				list.add(m);
			}
		}
		list.sort(new Comparator<Post>() {
			@Override
			public int compare(Post a, Post b) {
				return Long.compare(b.time, a.time);
			}
		});
		MessageBoardData data = new MessageBoardData();
		data.totalCount = list.size();
		int size = pageSize > 0 ? pageSize : this.pageSize;
		int start = Math.max(0, (page - 1) * size);
		for (int i = start; i < list.size() && i < start + size; i++) {
			Post m = list.get(i);
			data.list.add(board(m));
			if (boardId.equals(me)) {
				m.read = true;
			}
			for (Post r : m.replies) {
				if (me.equals(r.targetUid)) {
					r.read = true;
				}
			}
		}
		return ok(data);
	}

	public synchronized FNCall<MessageBoardNotificationCount> fetchMessageBoardNotificationCount() {
		if (me == null) {
			return fail(NOT_LOGGED_IN);
		}
		MessageBoardNotificationCount count = new MessageBoardNotificationCount();
		for (Post m : messages) {
			if (m.board.equals(me) && !m.uid.equals(me) && !m.read) {
				count.leaveCount++;
			}
			for (Post r : m.replies) {
				if (me.equals(r.targetUid) && !r.uid.equals(me) && !r.read) {
					count.replyCount++;
				}
			}
		}
		return ok(count);
	}

	/** Leaves a message on the user boardId's board; answers its msgId. */
	public synchronized FNCall<String> publishMessageBoard(String boardId, String content) {
		String why = refuse(boardId);
		if (why != null) {
			return fail(why);
		}
		if (isEmpty(content)) {
			return fail("留言内容不能为空");
		}
		if (blacked(boardId, me)) {
			return fail(BLACKED_BY);
		}
		Post m = new Post();
		m.msgId = nextId("m");
		m.board = boardId;
		m.uid = me;
		m.content = content;
		m.time = System.currentTimeMillis();
		m.read = boardId.equals(me);
		messages.add(m);
		return ok(m.msgId);
	}

	/**
	 * Replies under the message msgId of the board boardId, to that message or to one of its
	 * replies (targetMsgId, written by targetUid); answers the reply's msgId.
	 */
	public synchronized FNCall<String> replyMessageBoard(String boardId, String content, String targetMsgId, String targetUid, String msgId) {
		String why = refuse(boardId);
		if (why == null) {
			why = refuse(targetUid);
		}
		if (why != null) {
			return fail(why);
		}
		if (isEmpty(content)) {
			return fail("回复内容不能为空");
		}
		Post m = findPost(msgId);
		if (m == null || !boardId.equals(m.board)) {
			return fail("留言不存在");
		}
		if (blacked(boardId, me)) {
			return fail(BLACKED_BY);
		}
		Post r = new Post();
		r.msgId = nextId("r");
		r.uid = me;
		r.content = content;
		r.targetMsgId = targetMsgId;
		r.targetUid = targetUid;
		r.time = System.currentTimeMillis();
		r.read = targetUid.equals(me);
		m.replies.add(r);
		return ok(r.msgId);
	}

	/** Likes (up) or unlikes a board message or reply. */
	public synchronized FNCall<Void> upMessageBoard(String msgId, boolean up) {
		if (me == null) {
			return fail(NOT_LOGGED_IN);
		}
		Post m = msgId == null ? null : findPost(msgId);
		if (m == null) {
			return fail("留言不存在");
		}
		if (up) {
			if (!m.likes.add(me)) {
				return fail("已经赞过了");
			}
		} else if (!m.likes.remove(me)) {
			return fail("还没有赞过");
		}
		return ok(null);
	}
}
