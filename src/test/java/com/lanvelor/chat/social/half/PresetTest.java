/*
 * Checks that a game's preset, set up on the host after init, changes which tabs and contents the
 * home and social pages show.
 */
package com.lanvelor.chat.social.half;

import android.view.View;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A host calls a game's preset after init; the pages show what it sets. */
public class PresetTest extends HostTest {

	@Test
	public void ldbysKeepsHomeAndFindFriendsOnlyWithFriendRequests() {
		// Applied before any page is shown.
		UIConfigLdbys.setup(host);
		invoke("showHomePage", "10002");
		List<String> home = texts(root(shownDialog()));
		assertTrue(home.contains("首页"));
		// With the preset, the home page keeps 首页 only, and the social page shows 找朋友 with 扫描加好友
		// instead of 关注 and 粉丝.
		assertFalse(home.contains("照片") || home.contains("留言"));
		invoke("hideHomePage", null);

		invoke("showSocialPage", null);
		List<String> social = texts(root(shownDialog()));
		assertTrue(social.contains("找朋友"));
		assertFalse(social.contains("关注") || social.contains("粉丝"));
		assertTrue(social.contains("扫描加好友"));
	}

	@Test
	public void hlqzFetchesGuilds() {
		invoke("showHomePage", "10002");
		// Without the preset, 10002's page shows the no-guild text; after the preset, 10003's page
		// shows a guild name.
		assertTrue(texts(root(shownDialog())).contains("暂无帮会"));
		invoke("hideHomePage", null);
		invoke("onDestroy", null);

		UIConfigHlqz.setup(host);
		invoke("showHomePage", "10003");
		View page = root(shownDialog());
		assertTrue(texts(page).contains("青龙堂"));
	}
}
