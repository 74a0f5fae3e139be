/*
 * Tests the relation page reached by clicking a home page's follow/fans counts, and another user's
 * home page opened from that page's rows. showRelation() opens uuid's home page through the host,
 * then openCounts() clicks its counts and fills the shared fields home, relation and page. The
 * other helpers (layout, tab, text, assertCounts, more) all read page. openCounts() can also run
 * on a second home dialog, which replaces relation and page.
 */
package com.lanvelor.chat.social.half;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/** A user's relation page opened from the home page's counts (counts, block, remark, chat, follow) and another user's home page on top. */
public class OtherUserPagesTest extends HostTest {

	/**
	 * Set by showRelation and openCounts. JUnit makes a new instance for each test, so each test
	 * starts with them unset.
	 */
	private Dialog home;
	private Dialog relation;
	private View page;

	/** Shows uuid's home page as the host does, then clicks its counts on the 首页 tab. */
	private View showRelation(String uuid) {
		assertEquals(1, invoke("showHomePage", uuid));
		home = shownDialog();
		return openCounts(home);
	}

	private View openCounts(Dialog homeDialog) {
		click(root(homeDialog).findViewById(R.id.fnchat_social_fans_follow_layout));
		relation = shownDialog();
		// The counts must open a new dialog rather than change the home dialog.
		assertNotSame(homeDialog, relation);
		page = root(relation);
		return layout();
	}

	/** Lists make their rows only in layout. */
	private View layout() {
		return layOut(page, 1080, 1920);
	}

	private void tab(int id) {
		click(page.findViewById(id));
		// Laid out after each tab switch so the new tab's rows exist.
		layout();
	}

	private String text(int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	/** Title counts (followed, fans), then tab counts (followed, fans, blacked). */
	private void assertCounts(String... counts) {
		// For 10001 at first this is 3 and 2 in the title, then 3, 2 and 1 on the tabs.
		assertEquals(Arrays.asList(counts), Arrays.asList(text(R.id.fnsocial_relation_title_followed_num), text(R.id.fnsocial_relation_title_fans_num),
				text(R.id.fnsocial_relation_tab_followed_num), text(R.id.fnsocial_relation_tab_fans_num), text(R.id.fnsocial_relation_tab_blacked_num)));
	}

	/** Clicks 更多 on the row of nick, then the popup item id. */
	private void more(String nick, int item) {
		click(rowOf(page, nick).findViewById(R.id.fnsocial_item_follow_btn_more));
		// The popup is the latest PopupWindow the application recorded, which is the one the 更多
		// button just opened.
		click(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item));
	}

	// --- the jobs ---

	@Test
	public void countsOpenOwnFollowedFansAndBlacklistThenClose() {
		showRelation("10001");
		// Showing the page reports an event to the host, tagged with the user's id.
		assertTrue(host.log.contains("event social_ui_relation_show 10001"));
		assertCounts("3", "2", "3", "2", "1");
		assertTrue(texts(page).containsAll(Arrays.asList("关闭", "关注", "粉丝", "黑名单")));
		// Of the five nicknames, only the three followed users are rows on the default tab.
		assertEquals(Arrays.asList("铁柱哥", "晴天", "夏沫"), rows(page, "铁柱哥", "晴天", "夏沫", "沐雪", "黑旋风"));
		tab(R.id.fnsocial_relation_tab_fans);
		assertEquals(Arrays.asList("沐雪", "晴天"), rows(page, "铁柱哥", "晴天", "夏沫", "沐雪", "黑旋风"));
		tab(R.id.fnsocial_relation_tab_blacked);
		assertEquals(Arrays.asList("黑旋风"), rows(page, "铁柱哥", "晴天", "夏沫", "沐雪", "黑旋风"));
		withText(rowOf(page, "黑旋风"), "解除屏蔽");
		click(page.findViewById(R.id.fnsocial_relation_btn_close));
		// Closing the relation page leaves the home page showing and reports a hide event.
		assertFalse(relation.isShowing());
		assertTrue(home.isShowing());
		assertTrue(host.log.contains("event social_ui_relation_hide 10001"));
	}

	@Test
	public void blockAFanFromTheListThenUnblockUpdatesListsAndCounts() {
		showRelation("10001");
		tab(R.id.fnsocial_relation_tab_fans);
		tab(R.id.fnsocial_relation_tab_followed);
		more("晴天", R.id.fnsocial_item_more_btn_blacked);
		Dialog confirm = shownDialog();
		assertTrue(texts(root(confirm)).contains("您确定要拉黑晴天"));
		click(confirm.findViewById(R.id.fnchat_socail_alert_dialog_btn_positive));
		layout();
		assertEquals(Arrays.asList("铁柱哥", "夏沫"), rows(page, "铁柱哥", "晴天", "夏沫"));
		// The blocked user was both followed and a fan, so both counts drop: 3, 2 and 1 become 2,
		// 1 and 2.
		assertCounts("2", "1", "2", "1", "2");
		// The blocked row is user 10002 on the server.
		assertTrue(serverUser("10002").isBlacked);
		tab(R.id.fnsocial_relation_tab_blacked);
		assertEquals(Arrays.asList("晴天", "黑旋风"), rows(page, "晴天", "黑旋风"));
		click(withText(rowOf(page, "晴天"), "解除屏蔽"));
		click(shownDialog().findViewById(R.id.fnchat_socail_alert_dialog_btn_positive));
		layout();
		assertEquals(Arrays.asList("黑旋风"), rows(page, "晴天", "黑旋风"));
		// Unblocking restores the fan but not the follow: fans return to 2, followed stays 2, and
		// blacked returns to 1.
		assertCounts("2", "2", "2", "2", "1");
	}

	@Test
	public void remarkFromTheList() {
		showRelation("10001");
		more("铁柱哥", R.id.fnsocial_item_more_btn_remark_name);
		Dialog remark = shownDialog();
		assertTrue(texts(root(remark)).contains("设置备注"));
		((EditText) remark.findViewById(R.id.home_edit_input_sign)).setText("老赵");
		click(remark.findViewById(R.id.home_user_sign_edit_submit));
		// The remark is saved on the server for user 10003.
		assertEquals("老赵", serverUser("10003").remark);
		layout();
		// The row now shows the remark in place of the nickname.
		assertEquals(Arrays.asList("老赵", "晴天", "夏沫"), rows(page, "铁柱哥", "老赵", "晴天", "夏沫"));
	}

	@Test
	public void chatFromTheListAsksTheHostAndClosesThePage() {
		showRelation("10001");
		click(rowOf(page, "铁柱哥").findViewById(R.id.fnsocial_item_follow_btn_chat));
		assertTrue(host.log.contains("chatTo 10003"));
		// Asking the host to chat also closes the relation page.
		assertFalse(relation.isShowing());
	}

	@Test
	public void theHostsDestroyClosesTheCountsPageSoItOpensAgain() {
		showRelation("10001");
		Dialog first = relation;
		// The host's onDestroy takes no argument here.
		invoke("onDestroy", null);
		assertFalse(first.isShowing());
		showRelation("10001");
		// Showing again builds a new relation dialog, not the closed one.
		assertNotSame(first, relation);
		assertTrue(relation.isShowing());
	}

	@Test
	public void theHostsDestroyClosesAHomePageOpenedFromTheList() {
		showRelation("10001");
		click(rowOf(page, "铁柱哥"));
		Dialog other = shownDialog();
		invoke("onDestroy", null);
		// A home page opened from a row is closed by the host's onDestroy too.
		assertFalse(other.isShowing());
	}

	@Test
	public void rowOpensThatUsersHomePageOnTopAndClosingItLeavesTheFirst() {
		showRelation("10001");
		click(rowOf(page, "铁柱哥"));
		Dialog other = shownDialog();
		assertNotSame(home, other);
		assertNotSame(relation, other);
		assertTrue(texts(root(other)).containsAll(Arrays.asList("首页", "照片", "留言", "赵铁柱", "(铁柱哥)")));
		// The row's home page hides the relation page, while the first home page stays showing
		// under it.
		assertFalse(relation.isShowing());
		assertTrue(home.isShowing());
		// Closing the second home page leaves the first one showing.
		click(root(other).findViewById(R.id.sidemenu_frame_close));
		assertFalse(other.isShowing());
		assertTrue(home.isShowing());
	}

	// --- the rules they rest on ---

	@Test
	public void anotherUsersRelationPageShowsTheirListButNoBlacklist() {
		showRelation("10001");
		click(rowOf(page, "铁柱哥"));
		openCounts(shownDialog());
		// Opening the counts from 10003's home page shows 10003's relation page.
		assertTrue(host.log.contains("event social_ui_relation_show 10003"));
		assertEquals("1", text(R.id.fnsocial_relation_title_followed_num));
		assertEquals("2", text(R.id.fnsocial_relation_title_fans_num));
		assertEquals(Arrays.asList("晴天"), rows(page, "铁柱哥", "晴天", "夏沫", "林小风"));
		// 10003 has 1 followed and 2 fans; of the listed nicknames only one is followed. The
		// blacklist tab is hidden on another user's page.
		assertEquals(View.GONE, page.findViewById(R.id.fnsocial_relation_tab_blacked).getVisibility());
	}
}
