/*
 * Drives the home page's 留言 tab through the host the way a user would, then checks the laid-out
 * texts or the board that MessageBoardManager reads back from the server. Each test opens a user's
 * page with showHomePage and switches to the tab. It then acts on list rows and the input bar. The
 * helpers build on each other: board() uses showPage() and lay(), row() and child() climb from a
 * matched text up to its ListView row, and send() types and submits before laying the page out
 * again. server() flattens the fetched board into strings, so a whole thread can be compared as
 * one list.
 */
package com.lanvelor.chat.social.half;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.messageboard.MessageBoardManager;
import com.lanvelor.chat.lib.sdk.messageboard.entity.MessageBoard;
import com.lanvelor.chat.lib.sdk.messageboard.entity.MessageReply;
import com.lanvelor.chat.social.half.widget.homepage.message.board.MessageReplyView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The home page's 留言 tab: read, post, reply, like, menu and unread replies. */
public class MessageBoardTest extends HostTest {

	private static MessageBoardManager manager() {
		// Looked up from FNChat on every call. Tests use it to post, reply and read the board
		// directly, without going through the UI.
		return (MessageBoardManager) FNChat.get(MessageBoardManager.class);
	}

	/** Shows uuid's home page and opens its 留言 tab. */
	private View board(String uuid) {
		View page = lay(showPage(uuid));
		// The click goes to the label's parent, the side-menu item that holds the label. dot()
		// reads the unread marker from that same item.
		click((View) withText(page, "留言").getParent());
		// Laid out again after the switch so the tab's list has rows to query.
		return lay(page);
	}

	private View showPage(String uuid) {
		// The host command must answer 1 before the latest shown dialog is taken as the page.
		assertEquals(1, invoke("showHomePage", uuid));
		return root(shownDialog());
	}

	/** List rows exist only once the list is measured and laid out. */
	private static View lay(View root) {
		// The large height lets the ListView create rows well past a first screen, so texts
		// further down the board can be found.
		return layOut(root, 800, 3000);
	}

	/** The list row showing text. */
	private static View row(View page, String text) {
		// Finds the view showing text, then climbs to the ancestor sitting directly in the
		// ListView, which is the row itself.
		return child(withText(lay(page), text), ListView.class);
	}

	/** The ancestor of view (or view) whose parent is of type parent. */
	private static View child(View view, Class<?> parent) {
		while (!parent.isInstance(view.getParent())) view = (View) view.getParent();
		// Precondition: some ancestor's parent must be an instance of parent, otherwise the climb
		// runs off the top of the view tree.
		return view;
	}

	private static void send(View page, String text) {
		((EditText) page.findViewById(R.id.message_input_bar_edit_content)).setText(text);
		// Pressing the bar's right button submits the typed text; text of spaces only is refused
		// with a toast (see emptyTextIsRefused).
		click(page.findViewById(R.id.message_input_bar_btn_right));
		// Re-laid out so rows for the new message or reply exist before the caller reads them.
		lay(page);
	}

	private static int shown(View page, int id) {
		return page.findViewById(id).getVisibility();
	}

	/** What the server holds on uuid's board, newest first: each message, then its replies "text→target id". */
	private static List<String> server(String uuid) {
		List<String> out = new ArrayList<>();
		// The list is returned as soon as setCallback returns, so this relies on the callback
		// having already run. A message with two replies yields three entries: its text, then one
		// "reply→id" per reply.
		manager().fetchMessageBoardList(uuid, 1, 20, -1).setCallback((code, msg, data) -> {
			for (MessageBoard m : data.list) {
				out.add(m.content);
				for (MessageReply r : m.replies.list) out.add(r.content + "→" + r.targetMsgId);
			}
		});
		return out;
	}

	@Test
	public void readTheBoardNewestFirstWithRepliesAndCount() {
		View page = board("10001");
		List<String> expected = Arrays.asList("求带上分~", "今晚一起开黑吗？", "好啊，八点上线", "一言为定", "上次那把打得漂亮");
		// Filtering the page's texts down to the expected ones keeps their on-screen order. This
		// checks newest first, with replies under their message, while ignoring names and times.
		assertEquals(expected, texts(page).stream().filter(expected::contains).collect(Collectors.toList()));
		// "3)" ends the message-count label. The five texts are three messages plus two replies
		// (see server() in the posting test).
		assertTrue(texts(page).contains("3)"));
	}

	@Test
	public void pullDownRefreshesFromTheServer() {
		View page = board("10002");
		// Posted straight to the server, so the open page does not show it until it refreshes.
		manager().publishMessageBoard("10002", "别处写的留言").setCallback(null);
		ListView list = (ListView) page.findViewById(R.id.fnchat_homepage_message_list);
		long t = SystemClock.uptimeMillis();
		// Down at y 100, a move to y 1000, then up: a 900-pixel drag downward that the list treats
		// as pull-to-refresh.
		list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 100, 0));
		list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 1000, 0));
		list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 1000, 0));
		// Runs the work the refresh posted before the page is read.
		idle();
		assertTrue(texts(lay(page)).contains("别处写的留言"));
		// The count goes from 1 to 2, so 10002's board held one message before.
		assertTrue(texts(page).contains("2)"));
	}

	@Test
	public void loadMoreBringsTheNextPage() {
		// Ten newer messages push 谢谢奶妈！ beyond the first page loaded.
		for (int i = 1; i <= 10; i++) manager().publishMessageBoard("10002", "留言" + i).setCallback(null);
		View page = board("10002");
		assertFalse(texts(page).contains("谢谢奶妈！"));
		assertEquals(View.VISIBLE, shown(page, R.id.xlistview_footer_content));
		// Clicking the footer loads the next page. It is then hidden once nothing more remains.
		click(page.findViewById(R.id.xlistview_footer_content));
		assertTrue(texts(lay(page)).contains("谢谢奶妈！"));
		assertEquals(View.GONE, shown(page, R.id.xlistview_footer_content));
	}

	@Test
	public void postTwoAndReplyToAMessageAndToAReply() {
		View page = board("10001");
		send(page, "新留言一条");
		send(page, "第二条");
		// Two posts raise the count from 3 to 5.
		assertTrue(texts(page).contains("5)"));
		// Clicking a message row aims the next reply at that message; the target label shows its
		// writer's name.
		click(row(page, "今晚一起开黑吗？"));
		assertEquals("@苏晴: ", ((TextView) page.findViewById(R.id.message_input_target_name)).getText().toString());
		send(page, "我来了");
		assertTrue(texts(row(page, "今晚一起开黑吗？")).contains("我来了"));
		// After sending, the reply target is cleared and its label hidden.
		assertEquals(View.GONE, shown(page, R.id.message_input_target_name));
		// Clicks the view directly inside the reply's MessageReplyView, which aims the next reply
		// at that reply.
		click(child(withText(row(page, "今晚一起开黑吗？"), "一言为定"), MessageReplyView.class));
		assertEquals("@苏晴: ", ((TextView) page.findViewById(R.id.message_input_target_name)).getText().toString());
		send(page, "收到");
		// New messages come first while replies stay in posting order under their message. 我来了
		// answers message m1. 收到 answers 一言为定 and lands as →r2, so that reply's id is r2.
		assertEquals(Arrays.asList("第二条", "新留言一条", "求带上分~", "今晚一起开黑吗？", "好啊，八点上线→m1", "一言为定→r1",
				"我来了→m1", "收到→r2", "上次那把打得漂亮"), server("10001"));
	}

	@Test
	public void emptyTextIsRefused() {
		View page = board("10001");
		send(page, "   ");
		assertEquals("输入不能为空哦~", ShadowToast.getTextOfLatestToast());
		// Five entries: three messages and two replies, unchanged.
		assertEquals(5, server("10001").size());
		assertTrue(texts(page).contains("3)"));
	}

	@Test
	public void likeThenUnlikeAMessage() {
		View page = board("10001");
		click(row(page, "上次那把打得漂亮").findViewById(R.id.fnchat_homepage_message_list_item_layout_up));
		// The row is looked up again after each click instead of reusing the old reference.
		View row = row(page, "上次那把打得漂亮");
		assertTrue(row.findViewById(R.id.fnchat_homepage_message_list_item_iv_up).isSelected());
		// The like count goes from 0 to 1 and the icon is selected; the second click returns both.
		assertEquals("1", ((TextView) row.findViewById(R.id.fnchat_homepage_message_list_item_tv_up_num)).getText().toString());
		click(row.findViewById(R.id.fnchat_homepage_message_list_item_layout_up));
		row = row(page, "上次那把打得漂亮");
		assertFalse(row.findViewById(R.id.fnchat_homepage_message_list_item_iv_up).isSelected());
		assertEquals("0", ((TextView) row.findViewById(R.id.fnchat_homepage_message_list_item_tv_up_num)).getText().toString());
	}

	@Test
	public void avatarOpensTheWritersPageInTheSameDialog() {
		View page = board("10001");
		Dialog dialog = shownDialog();
		click(row(page, "今晚一起开黑吗？").findViewById(R.id.fnchat_homepage_message_list_item_iv_head));
		// The writer's page opens in the dialog that is already showing, not in a new one.
		assertEquals(dialog, shownDialog());
		assertTrue(texts(lay(root(dialog))).contains("治疗专精，奶量充足"));
	}

	@Test
	public void moreMenuPopsUpADeleteThatCloses() {
		View page = board("10001");
		click(row(page, "上次那把打得漂亮").findViewById(R.id.fnchat_homepage_message_list_item_btn_more));
		// Robolectric keeps the latest PopupWindow shown in the application, which is the row's
		// menu here.
		PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		click(popup.getContentView().findViewById(R.id.fnchat_homepage_menu_item_del));
		assertFalse(popup.isShowing());
		assertEquals(5, server("10001").size());
	}

	@Test
	public void unreadDotShowsUntilTheBoardIsReadAndNeverOnOthersPages() {
		// 10002's page shows no dot. 10001's page shows it until its board is opened, and a later
		// showing still hides it, so the read state is kept between showings.
		assertEquals(View.GONE, dot(showPage("10002")));
		assertEquals(View.VISIBLE, dot(showPage("10001")));
		assertEquals(View.GONE, dot(board("10001")));
		assertEquals(View.GONE, dot(showPage("10001")));
	}

	/** The unread dot of the 留言 side-menu item. */
	private static int dot(View page) {
		// The dot lives in the side-menu item, the parent of the 留言 label.
		return shown((View) withText(page, "留言").getParent(), R.id.sidemenu_item_unread);
	}

	@Test
	public void unreadRepliesViewListsTheNewRepliesOnlyThenReturns() {
		// Opening the board first marks the existing replies read, so only the reply posted next
		// counts as new.
		board("10001"); // 苏晴's reply is read
		// Logs in as 10003 to post the reply as another user, then logs back in as 10001 to read
		// it.
		FNChat.login("10003");
		manager().replyMessageBoard("10001", "我也来", "r1", "10001", "m1").setCallback((code, msg, id) -> { });
		FNChat.login("10001");
		View page = board("10001");
		// Exactly one unread reply.
		assertEquals("1", ((TextView) page.findViewById(R.id.fnchat_homepage_message_tv_unread_count)).getText().toString());
		click(withText(page, "新回复"));
		List<String> texts = texts(lay(page));
		// The unread view lists the new reply with its writer and the reply it answers. The
		// already-read 一言为定 is left out.
		assertTrue(texts.containsAll(Arrays.asList("新回复(1)", "赵铁柱", "我也来", "好啊，八点上线")));
		assertFalse(texts.contains("一言为定"));
		// Closing it returns to the board and hides the unread count.
		click(page.findViewById(R.id.message_unread_iv_close));
		assertTrue(texts(lay(page)).contains("上次那把打得漂亮"));
		assertEquals(View.GONE, shown(page, R.id.fnchat_homepage_message_tv_unread_count));
		click(withText(page, "新回复"));
		// Reopened, the view shows zero new replies and its empty text.
		assertTrue(texts(lay(page)).containsAll(Arrays.asList("新回复(0)", "暂无新回复")));
	}
}
