/*
 * Tests the relation page that the host opens with showSocialPage: its side-menu tabs, list rows,
 * row actions and the config switches they depend on. show() opens it and stores its root in page,
 * which every other helper reads. Each action is followed by layout() because the list creates
 * rows only during layout. Results are checked on screen, on the server through serverUser, and in
 * host.log for events sent to the host. Paging is driven by calling the list's scroll listener
 * directly. loadMoreFailingOnce() drops the login with FNChat.reset() so one next-page request
 * fails before it is asked again.
 */
package com.lanvelor.chat.social.half;

import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.ui.lib.UIConfig;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The relation page (showSocialPage): showing and hiding it, its lists and actions, and the rules they rest on. */
public class RelationPageTest extends HostTest {

	private View page;

	/** Shows the social page (its 关注 list first) and returns its root, laid out. */
	private View show() {
		assertEquals(1, invoke("showSocialPage", null));
		page = root(shownDialog());
		return layout();
	}

	/** Lists make their rows only in layout. */
	private View layout() {
		return layOut(page, 1080, 1920);
	}

	/** Clicks the side-menu item with this title. */
	private View menu(String title) {
		// Tabs are clicked through the label's parent, the side-menu item.
		click((View) withText(page, title).getParent());
		return layout();
	}

	/** The view showing text in the list row showing nick. */
	private View inRow(String nick, String text) {
		return withText(rowOf(page, nick), text);
	}

	/** Clicks 更多 on the row of nick, then the item text of its popup menu. */
	private void more(String nick, String item) {
		click(inRow(nick, "更多"));
		// The menu item is found by its text in the latest popup's content.
		click(withText(popup().getContentView(), item));
	}

	private static PopupWindow popup() {
		return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	private void search(String text) {
		EditText input = (EditText) page.findViewById(R.id.fnsocial_relation_common_searsh_input);
		input.setText(text);
		// The IME search action is what starts the search, as the keyboard's search key would.
		input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		layout();
	}

	/** Scrolls the shown list to its end, which asks for its next page. */
	private void loadMore() {
		ListView list = (ListView) page.findViewById(R.id.fnsocial_bar_listview);
		// Calling the list's listener with SCROLL_STATE_IDLE makes it check for the end of the
		// list without a real scroll.
		Shadows.shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		layout();
	}

	/** Loads the next page while the server has lost the login (it answers 未登录), then after logging in again. */
	private void loadMoreFailingOnce() {
		// After the reset, the first request is answered 未登录. The second runs with 10001 logged in
		// again.
		FNChat.reset();
		loadMore();
		FNChat.login("10001");
		loadMore();
	}

	private boolean logged(String prefix) {
		// Matched by prefix because events carry arguments after their name.
		return host.log.stream().anyMatch(l -> l.startsWith(prefix));
	}

	// --- host commands and the page's jobs ---

	@Test
	public void showSocialPageShowsTheTabsAndOwnFollowedList() {
		show();
		assertTrue(texts(page).containsAll(Arrays.asList("关注", "粉丝", "对手", "黑名单", "找朋友")));
		// Of these nicknames, only the three followed users are rows.
		assertEquals(Arrays.asList("铁柱哥", "晴天", "夏沫"), rows(page, "铁柱哥", "晴天", "夏沫", "沐雪", "小鹿", "黑旋风"));
		// One 私信 button per followed row.
		assertEquals(3, texts(page).stream().filter("私信"::equals).count());
		inRow("铁柱哥", "离线");
	}

	@Test
	public void theCloseLabelAndTheRowsTextsAndButtonsHaveRoom() {
		show();
		// The close label starts at or right of the content frame's right edge.
		assertTrue(page.findViewById(R.id.sidemenu_frame_close).getLeft() >= page.findViewById(R.id.sidemenu_frame_content).getRight());
		View row = rowOf(page, "铁柱哥"), more = inRow("铁柱哥", "更多");
		assertTrue(withText(row, "铁柱哥").getWidth() > 0);
		// The 更多 button's right edge, in row coordinates, fits within the row.
		assertTrue(((View) more.getParent()).getLeft() + more.getRight() <= row.getWidth());
	}

	@Test
	public void hideSocialPageClosesIt() {
		show();
		Dialog dialog = shownDialog();
		// The host command answers 1 and the dialog closes.
		assertEquals(1, invoke("hideSocialPage", null));
		assertFalse(dialog.isShowing());
	}

	@Test
	public void fansTabListsTheFans() {
		show();
		menu("粉丝");
		assertEquals(Arrays.asList("沐雪", "晴天"), rows(page, "沐雪", "晴天", "铁柱哥", "夏沫"));
		inRow("晴天", "私聊");
	}

	@Test
	public void opponentsTabListsTheOpponentsWithTheirFollowButtons() {
		show();
		menu("对手");
		// The opponents tab lists three users, each with a follow button that shows its state.
		assertEquals(Arrays.asList("铁柱哥", "王大锤", "夏沫"), rows(page, "铁柱哥", "王大锤", "夏沫", "晴天"));
		inRow("王大锤", "关注");
		inRow("夏沫", "已关注");
	}

	@Test
	public void blacklistShowsWhenAndUnblocksAfterConfirming() {
		show();
		menu("黑名单");
		inRow("黑旋风", "屏蔽于 2024-03-05 08:20");
		click(inRow("黑旋风", "解除屏蔽"));
		Dialog confirm = shownDialog();
		assertTrue(texts(root(confirm)).contains("确定移出黑名单？"));
		// Unblocking happens only after 确定 in the confirm dialog; the user then leaves the list
		// and the server.
		click(withText(root(confirm), "确定"));
		layout();
		assertEquals("解除成功", ShadowToast.getTextOfLatestToast());
		assertTrue(rows(page, "黑旋风").isEmpty());
		assertFalse(serverUser("10007").isBlacked);
	}

	@Test
	public void mutualOnlySortAndNameFilter() {
		show();
		// Mutual-only keeps the one followed user who also follows back. A second click turns it
		// off.
		click(page.findViewById(R.id.fnsocial_relation_common_mutual_follow_container));
		assertEquals(Arrays.asList("晴天"), rows(page, "铁柱哥", "晴天", "夏沫"));
		click(page.findViewById(R.id.fnsocial_relation_common_mutual_follow_container));
		click(page.findViewById(R.id.fnsocial_relation_common_select_container));
		ListView options = (ListView) popup().getContentView().findViewById(R.id.fnsoical_select_list);
		// Option 1 sorts by online status and its name replaces the sort label.
		options.performItemClick(options.getAdapter().getView(1, null, options), 1, 1);
		layout();
		withText(page, "按在线状态");
		assertEquals(Arrays.asList("晴天", "夏沫", "铁柱哥"), rows(page, "铁柱哥", "晴天", "夏沫"));
		// Searching filters the list by name; a name that matches no one shows 找不到用户.
		search("夏");
		assertEquals(Arrays.asList("夏沫"), rows(page, "铁柱哥", "晴天", "夏沫"));
		search("zzz");
		withText(page, "找不到用户");
	}

	@Test
	public void unfollowAfterConfirming() {
		show();
		more("铁柱哥", "取消关注");
		Dialog confirm = shownDialog();
		assertTrue(texts(root(confirm)).contains("确定取消关注？"));
		// The unfollow takes effect only after 确定, on screen and on the server.
		click(withText(root(confirm), "确定"));
		layout();
		assertEquals(Arrays.asList("晴天", "夏沫"), rows(page, "铁柱哥", "晴天", "夏沫"));
		assertFalse(serverUser("10003").isFollowed);
	}

	@Test
	public void followAFanThenTheButtonChats() {
		show();
		menu("粉丝");
		click(inRow("沐雪", "关注"));
		assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
		// Following a fan succeeds on the server and logs a follow event.
		assertTrue(serverUser("10004").isFollowed);
		assertTrue(logged("event social_follow_succ_fans"));
		// The row's button then turns to 私聊 and asks the host to chat with 10004.
		click(inRow("沐雪", "私聊"));
		assertTrue(host.log.contains("chatTo 10004"));
	}

	@Test
	public void remarkFromTheList() {
		show();
		more("晴天", "设置备注");
		Dialog remark = shownDialog();
		((EditText) remark.findViewById(R.id.home_edit_input_sign)).setText("老赵");
		click(remark.findViewById(R.id.home_user_sign_edit_submit));
		layout();
		// The remark replaces the row's nickname in place and is saved for 10002.
		assertEquals(Arrays.asList("铁柱哥", "老赵", "夏沫"), rows(page, "铁柱哥", "晴天", "老赵", "夏沫"));
		assertEquals("老赵", serverUser("10002").remark);
	}

	@Test
	public void chatFromTheListAsksTheHostAndClosesThePage() {
		show();
		Dialog dialog = shownDialog();
		click(inRow("铁柱哥", "私信"));
		assertTrue(logged("event social_click_chat_to"));
		assertTrue(host.log.contains("chatTo 10003"));
		// Chatting logs an event, asks the host for the chat, and closes the page.
		assertFalse(dialog.isShowing());
	}

	@Test
	public void playTogetherIsComingSoon() {
		show();
		click(inRow("夏沫", "一起玩"));
		assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void openAListedUserOnlyTellsTheHostUnlessSetToShowTheHomePage() {
		show();
		Dialog relation = shownDialog();
		// With this switch false, clicking a row only logs an event and no new dialog appears.
		UIConfig.setConfig(SocialConfig.social_show_homepage_when_click_user_head, "false");
		click(rowOf(page, "晴天"));
		assertTrue(logged("event social_click_user_head_followed"));
		assertSame(relation, ShadowDialog.getLatestDialog());
		UIConfig.setConfig(SocialConfig.social_show_homepage_when_click_user_head, "true");
		click(rowOf(page, "晴天"));
		// With it true, the row opens that user's home page in a new dialog.
		Dialog home = shownDialog();
		assertNotSame(relation, home);
		assertTrue(home.isShowing());
		assertTrue(texts(root(home)).contains("苏晴"));
	}

	@Test
	public void blockFromTheFollowedListOnlyAfterConfirming() {
		show();
		more("铁柱哥", "拉黑");
		Dialog cancelled = shownDialog();
		// The negative button closes the dialog without blocking anyone.
		click(cancelled.findViewById(R.id.fnchat_socail_alert_dialog_btn_negative));
		assertFalse(cancelled.isShowing());
		assertFalse(serverUser("10003").isBlacked);
		more("铁柱哥", "拉黑");
		Dialog confirm = shownDialog();
		// Each 拉黑 opens a new confirm dialog.
		assertNotSame(cancelled, confirm);
		assertTrue(texts(root(confirm)).contains("您确定要拉黑铁柱哥"));
		click(confirm.findViewById(R.id.fnchat_socail_alert_dialog_btn_positive));
		layout();
		assertEquals(Arrays.asList("晴天", "夏沫"), rows(page, "铁柱哥", "晴天", "夏沫"));
		assertTrue(serverUser("10003").isBlacked);
		menu("黑名单");
		// The newly blocked user comes first on the blacklist.
		assertEquals(Arrays.asList("铁柱哥", "黑旋风"), rows(page, "铁柱哥", "黑旋风"));
	}

	@Test
	public void fansAndOpponentsRowsFollowUserChangesMadeElsewhere() {
		show();
		menu("粉丝");
		// The follow is made outside the page; the fan row still shows 私聊 after layout.
		follow("10004");
		layout();
		inRow("沐雪", "私聊");
		menu("对手");
		follow("10005");
		layout();
		inRow("王大锤", "已关注");
	}

	@Test
	public void aNextPageThatFailedToLoadIsAskedForAgain() throws Exception {
		// one user a page, and a second blocked user (王大锤, blocked before 黑旋风)
		useSample(sample -> sample.replace("\"pageSize\": 20", "\"pageSize\": 1")
				.replace("\"blacks\": [", "\"blacks\": [{\"from\": \"10001\", \"to\": \"10005\", \"time\": \"2024-02-01 10:00\"},"));
		show();
		// With one user per page, the first page shows one followed user and this load adds the
		// second. The failing load then brings the third once it is asked again.
		loadMore();
		loadMoreFailingOnce();
		assertEquals(Arrays.asList("铁柱哥", "晴天", "夏沫"), rows(page, "铁柱哥", "晴天", "夏沫"));
		menu("粉丝");
		loadMoreFailingOnce();
		assertEquals(Arrays.asList("沐雪", "晴天"), rows(page, "沐雪", "晴天"));
		menu("黑名单");
		loadMoreFailingOnce();
		// Blocks are listed newest first, so 10005, blocked earlier, arrives on the second page.
		assertEquals(Arrays.asList("黑旋风", "王大锤"), rows(page, "黑旋风", "王大锤"));
	}

	// --- the rules the jobs rest on ---

	@Test
	public void findFriendsTabLockedTellsTheHostAndKeepsThePage() {
		show();
		UIConfig.setConfig(SocialConfig.social_can_click_tab_find_friends, "false");
		menu("找朋友");
		// With the tab locked, the click only reports an event to the host and 关注 stays selected.
		assertTrue(host.log.contains("event social_click_tab_find_friends null"));
		inRow("铁柱哥", "私信");
		assertTrue(((View) withText(page, "关注").getParent()).isSelected());
		host.log.clear();
		invoke("hideSocialPage", null);
		invoke("showSocialPage", null);
		// Showing the page again does not report the locked-tab event.
		assertFalse(logged("event social_click_tab_find_friends"));
		UIConfig.setConfig(SocialConfig.social_can_click_tab_find_friends, "true");
		menu("找朋友");
		// Unlocked, the tab opens and shows 附近的人.
		withText(page, "附近的人");
	}

	@Test
	public void reselectingATabReloadsItOnlyAfterTheAutoRefreshTime() throws Exception {
		// A large refresh time keeps the followed list as loaded, so 10008, followed meanwhile, is
		// missing after reselecting the tab.
		UIConfig.setConfig(SocialConfig.social_auto_refresh_time, "3600");
		show();
		follow("10008");
		menu("粉丝");
		menu("关注");
		assertTrue(rows(page, "小鹿").isEmpty());
		UIConfig.setConfig(SocialConfig.social_auto_refresh_time, "0");
		// With a refresh time of 0, the short wait makes the list count as expired, and
		// reselecting reloads it to show 小鹿.
		Thread.sleep(5);
		menu("关注");
		assertEquals(Arrays.asList("小鹿"), rows(page, "小鹿"));
	}

	@Test
	public void friendRequestsReplaceFollowsAndStayMarkedUntilThePageIsHidden() {
		UIConfig.setConfig(SocialConfig.social_use_friend_replace_follow, "true");
		show();
		menu("粉丝");
		click(inRow("沐雪", "加好友"));
		// With friend requests in place of follows, the button becomes 已申请 and no follow is made
		// on the server.
		inRow("沐雪", "已申请");
		assertFalse(serverUser("10004").isFollowed);
		search("");
		// The mark survives a search reload and a tab switch.
		inRow("沐雪", "已申请");
		menu("找朋友");
		invoke("hideSocialPage", null);
		show();
		menu("粉丝");
		search("");
		// After hiding and showing the page again, the mark is gone.
		inRow("沐雪", "加好友");
	}

	@Test
	public void followRefusedByAUserWhoBlockedYouIsReported() {
		show();
		menu("对手");
		click(inRow("夏沫", "已关注"));
		click(withText(root(shownDialog()), "确定"));
		layout();
		// After unfollowing, following this opponent again is refused by the server.
		click(inRow("夏沫", "关注"));
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("关注失败："));
		assertTrue(logged("event social_follow_fail_enemy"));
		// The toast starts with 关注失败：, the failure event is logged, and the button stays 关注.
		inRow("夏沫", "关注");
	}
}
