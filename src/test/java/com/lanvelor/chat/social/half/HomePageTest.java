/*
 * Checks the host-facing home-page commands showHomePage, hideHomePage, release and onDestroy, and
 * the 首页 profile view they show. show() invokes the command with a uuid, asserts the code 1, and
 * returns the decor view of the latest dialog. Assertions compare the shown text with the UserInfo
 * the server now returns and with lines in the host's log. Pages of 10001, the logged-in user,
 * offer profile editing; other users' pages offer follow, like, remark and chat.
 */
package com.lanvelor.chat.social.half;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.login.LoginManager;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.sdk.kit.ChatKit;
import com.lanvelor.chat.sdk.kit.ChatParam;
import com.lanvelor.chat.social.half.common.event.EventBus;
import com.lanvelor.chat.social.half.common.event.EventMessage;
import com.lanvelor.chat.ui.lib.UIConfig;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import java.io.File;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The host's commands and the home page's 首页 tab: profile, follow, like, block, remark, chat, own profile, tabs, close. */
public class HomePageTest extends HostTest {

	private View show(String uuid) {
		// The page is the dialog shown last, so the returned root belongs to this uuid's page.
		assertEquals(1, invoke("showHomePage", uuid));
		return root(shownDialog());
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	@Test
	public void initSetsTheMenusAndShowsAUsersProfile() {
		// Init stores the tab names as one comma-separated config value in their menu order.
		assertEquals("首页,照片,留言", UIConfig.getConfig(SocialConfig.home_side_bar_menus));
		View page = show("10002");
		assertTrue(texts(page).containsAll(java.util.Arrays.asList("首页", "照片", "留言", "苏晴", "治疗专精，奶量充足", "广东省 深圳市")));
	}

	@Test
	public void blankUuidShowsNothingAndAMissingActivityIsRefused() {
		// A blank uuid still gets code 1 from the host, but no dialog is shown.
		assertEquals(1, invoke("showHomePage", " "));
		assertEquals(null, ShadowDialog.getLatestDialog());
		final int[] code = {0};
		// Calling ChatKit directly with an empty ChatParam, which carries no Activity, makes the
		// command answer -1 through the callback.
		ChatKit.invoke("showHomePage", new ChatParam(), (c, msg, p) -> code[0] = c);
		assertEquals(-1, code[0]);
	}

	@Test
	public void hideClosesThePageAndTellsTheHost() {
		show("10002");
		Dialog dialog = shownDialog();
		// Hiding must close the shown dialog and log the hide event with the uuid of the page.
		assertEquals(1, invoke("hideHomePage", null));
		assertFalse(dialog.isShowing());
		assertTrue(host.log.contains("event social_ui_home_hide 10002"));
	}

	@Test
	public void tabClicksReachTheHost() {
		View page = show("10002");
		// The tab is clicked through the parent of its label, and the host receives the event with
		// the page's uuid.
		click((View) withText(page, "照片").getParent());
		assertTrue(host.log.contains("event social_click_tab 10002"));
	}

	@Test
	public void closeButtonHidesThePage() {
		View page = show("10002");
		click(page.findViewById(R.id.sidemenu_frame_close));
		assertFalse(shownDialog().isShowing());
	}

	@Test
	public void followThenUnfollowChangesTheFansCount() {
		View page = show("10008");
		// The count is read from the server first, so a follow must add exactly one and an
		// unfollow take it back.
		int fans = serverUser("10008").fansNum;
		click(page.findViewById(R.id.fnchat_social_btn_follow));
		assertEquals(fans + 1, serverUser("10008").fansNum);
		assertTrue(text(page, R.id.fnchat_social_user_info_fans).endsWith(String.valueOf(fans + 1)));
		click(page.findViewById(R.id.fnchat_social_btn_follow));
		assertEquals(fans, serverUser("10008").fansNum);
	}

	@Test
	public void likeThenUnlike() {
		View page = show("10008");
		View like = page.findViewById(R.id.fnsocial_home_like_layout);
		click(like);
		// The first like sets the count text to 1 and selects the like layout.
		assertEquals("1", text(page, R.id.fnsocial_home_like_num));
		assertTrue(like.isSelected());
		// Advances one second of looper time before the second click, which should take the like
		// back to 0.
		ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
		click(like);
		assertEquals("0", text(page, R.id.fnsocial_home_like_num));
	}

	@Test
	public void remarkFromTheOtherMenu() {
		View page = show("10003");
		// The other button opens a popup menu whose first item opens the remark dialog. A saved
		// remark is shown in parentheses next to the nick.
		click(page.findViewById(R.id.fnchat_social_btn_other));
		clickFirstPopupItem();
		Dialog remark = shownDialog();
		((EditText) remark.findViewById(R.id.home_edit_input_sign)).setText("老赵");
		click(remark.findViewById(R.id.home_user_sign_edit_submit));
		assertEquals("老赵", serverUser("10003").remark);
		assertEquals("(老赵)", text(page, R.id.fnchat_social_userinfo_remark));
	}

	private static void clickFirstPopupItem() {
		// The popup is found through the application shadow's latest PopupWindow, and its first
		// row is built straight from the adapter.
		android.widget.PopupWindow popup = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		ListView list = findList(popup.getContentView());
		View item = list.getAdapter().getView(0, null, list);
		// performItemClick runs the list's item listener with position 0, as a tap on the first
		// row would.
		list.performItemClick(item, 0, 0);
		idle();
	}

	private static ListView findList(View view) {
		// Depth-first search that returns the first ListView under view, or null when there is
		// none.
		if (view instanceof ListView) return (ListView) view;
		if (view instanceof android.view.ViewGroup) {
			for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
				ListView found = findList(((android.view.ViewGroup) view).getChildAt(i));
				if (found != null) return found;
			}
		}
		return null;
	}

	@Test
	public void chatAsksTheHostAndClosesThePage() {
		View page = show("10002");
		// Chat hands the uuid to the host through the chatTo log line and closes the home page.
		click(page.findViewById(R.id.fnchat_social_btn_chat));
		assertTrue(host.log.contains("chatTo 10002"));
		assertFalse(shownDialog().isShowing());
	}

	@Test
	public void aProfileWithNoLevelShows() throws Exception {
		// Logs in again on sample data whose level is empty. The page must still render the
		// profile, shown by the nick.
		useSample(sample -> sample.replace("\"level\": \"18\"", "\"level\": \"\""));
		assertTrue(texts(show("10002")).contains("苏晴"));
	}

	@Test
	public void editOwnNickAndAge() {
		View page = show("10001");
		// The edit dialog saves nick and age together on submit, and the page shows the new nick
		// without reopening.
		click(page.findViewById(R.id.fnchat_social_btn_edit_userinfo));
		Dialog edit = shownDialog();
		((EditText) edit.findViewById(R.id.home_edit_input_nick)).setText("林大风");
		((EditText) edit.findViewById(R.id.home_edit_input_age)).setText("25");
		click(edit.findViewById(R.id.home_user_edit_submit));
		assertEquals("林大风", serverUser("10001").nick);
		assertEquals("25", serverUser("10001").age);
		assertEquals("林大风", text(page, R.id.fnchat_social_userinfo_nick));
	}

	@Test
	public void signatureWithAForbiddenWordIsRefused() {
		View page = show("10001");
		click(page.findViewById(R.id.fnchat_social_userinfo_sign));
		EditText edit = (EditText) page.findViewById(R.id.fnchat_social_userinfo_sign_edit);
		// The DONE action submits the signature. A forbidden word leaves the stored text
		// unchanged, and a plain text replaces it.
		edit.setText("卖外挂");
		edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
		idle();
		assertEquals("晚上八点准时上线，求组队", serverUser("10001").desc);
		edit.setText("今晚不上线");
		edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
		idle();
		assertEquals("今晚不上线", serverUser("10001").desc);
	}

	@Test
	public void setOwnLocationFromThePhonesAddresses() {
		View page = show("10001");
		click(page.findViewById(R.id.fnchat_social_userinfo_address));
		Dialog picker = shownDialog();
		// closed with no row tapped: the stored address stays
		click(picker.findViewById(R.id.home_user_edit_close));
		assertEquals("广东省 深圳市", serverUser("10001").addr);
		click(page.findViewById(R.id.fnchat_social_userinfo_address));
		ListView list = (ListView) picker.findViewById(R.id.home_user_addr_list);
		// row 0 is "不显示地理位置", the phone's addresses follow
		list.performItemClick(null, 4, 4);
		click(picker.findViewById(R.id.home_user_edit_close));
		assertEquals("北京市", serverUser("10001").addr);
		assertEquals("北京市", text(page, R.id.fnchat_social_userinfo_address));
	}

	@Test
	public void changeOwnAvatarToOwnPhotoOrAnUploadedPicture() throws Exception {
		View page = show("10001");
		click(page.findViewById(R.id.fnchat_social_userinfo_avatar));
		Dialog picker = shownDialog();
		// The first child of the photo list holds the tiles, and the last tile starts a gallery
		// pick for a result.
		ViewGroup mine = (ViewGroup) ((ViewGroup) picker.findViewById(R.id.home_user_myself_photo_list)).getChildAt(0);
		int tiles = mine.getChildCount();
		click(mine.getChildAt(tiles - 1));
		Intent pick = Shadows.shadowOf(host).getNextStartedActivityForResult().intent;
		File image = File.createTempFile("pick", ".png");
		// Copies a sample PNG into a temp file so the returned Uri points at a real readable
		// image.
		java.nio.file.Files.copy(new File("stubs/data/img/photo_p1.png").toPath(), image.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		Shadows.shadowOf((Activity) host).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
		// Polls at most 100 times with a 50 ms real sleep, about 5 seconds, until the uploaded
		// picture adds a tile.
		for (int i = 0; i < 100 && mine.getChildCount() == tiles; i++) {
			Thread.sleep(50);
			idle();
		}
		assertEquals(tiles + 1, mine.getChildCount());
		// Tapping the first tile sets the avatar on the server and closes the picker.
		click(mine.getChildAt(0));
		assertTrue(serverUser("10001").avatar.contains("photo_p"));
		assertFalse(picker.isShowing());
	}

	@Test
	public void recordAndUploadAVoiceSignature() {
		View page = show("10001");
		click(page.findViewById(R.id.fnchat_social_voice_sign_record));
		Dialog voice = shownDialog();
		click(voice.findViewById(R.id.fnsocial_voice_tap_to_start));
		// Advancing eleven seconds lets the recording end on its own with the finished toast.
		ShadowLooper.idleMainLooper(11, java.util.concurrent.TimeUnit.SECONDS);
		assertEquals("已完成录音", ShadowToast.getTextOfLatestToast());
		click(voice.findViewById(R.id.fnsocial_voice_tap_to_rerecord));
		click(voice.findViewById(R.id.fnsocial_voice_tap_to_start));
		ShadowToast.reset();
		// The second start click stops the re-recording by hand. The toast was cleared just
		// before, so the finished toast seen here comes from this stop.
		click(voice.findViewById(R.id.fnsocial_voice_tap_to_start));
		assertEquals("已完成录音", ShadowToast.getTextOfLatestToast());
		click(voice.findViewById(R.id.fnsocial_voice_tap_to_upload));
		// The upload stores the recording as a file: URL in the user's vcode.
		assertTrue(serverUser("10001").vcode.startsWith("file:"));
	}

	@Test
	public void playingAVoiceSignatureCountsAPlay() {
		View page = show("10002");
		UserInfo user = serverUser("10002");
		int plays = user.vcodePlayNum;
		// Registers a 1000 ms media info for the voice URL, so that ShadowMediaPlayer can prepare
		// and finish playing it.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(user.vcode), new ShadowMediaPlayer.MediaInfo(1000, 0));
		click(page.findViewById(R.id.fnchat_social_voice_sign));
		// Two seconds cover the one-second clip, so both the start and end events are logged and
		// one play is counted.
		ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
		assertEquals(plays + 1, serverUser("10002").vcodePlayNum);
		assertTrue(host.log.contains("event play_voice_start 10002"));
		assertTrue(host.log.contains("event play_voice_end 10002"));
	}

	@Test
	public void eventsFromOtherScreensUpdateTheShownPageByType() {
		View page = show("10001");
		// Type 257 carries an address text and updates the shown address directly.
		EventBus.getInstance().post(new EventMessage("test", 257, "上海市"));
		assertEquals("上海市", text(page, R.id.fnchat_social_userinfo_address));
		UserInfo me = serverUser("10001");
		me.nick = "林二风";
		((LoginManager) FNChat.get(LoginManager.class)).updateUserInfo(me).setCallback((code, msg, data) -> { });
		// Type 258 with another user's uuid leaves the shown nick unchanged. Type 259 with the
		// shown user's uuid reloads it and shows the new nick.
		EventBus.getInstance().post(new EventMessage("test", 258, "10002"));
		assertEquals("林小风", text(page, R.id.fnchat_social_userinfo_nick));
		EventBus.getInstance().post(new EventMessage("test", 259, "10001"));
		assertEquals("林二风", text(page, R.id.fnchat_social_userinfo_nick));
	}

	@Test
	public void releaseAndDestroyAnswer() {
		show("10002");
		// Release answers 1. After onDestroy and a dialog reset, show() asserts code 1 again, so
		// the page can be shown once more.
		assertEquals(1, invoke("release", null));
		invoke("onDestroy", null);
		ShadowDialog.reset();
		show("10002");
	}
}
