/*
 * Drives the find-friends page the way a user would, through the host. Each test opens the social
 * page with the showSocialPage command and clicks the find-friends side-menu entry. It then clicks
 * views and checks three things: the visible texts, the UserInfo the server now returns, and the
 * host's event log. The HostTest helpers run the main looper after each click, and lists are laid
 * out at 1080x1920 so their rows exist before they are searched. Shake tests feed a Robolectric
 * shadow accelerometer, scan tests answer the capture activity's result intent with a chosen text,
 * and radar tests poll in real time until bubbles appear.
 */
package com.lanvelor.chat.social.half;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.lanvelor.chat.social.half.widget.relation.add.find.bar.ShareBarDialog;
import com.lanvelor.chat.ui.lib.UIConfig;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The 找朋友 page of the social page: search, shake, radar, scan, QR code, near and interested people, and the rules they rest on. */
public class FindFriendsTest extends HostTest {

	/** Friend-request marks are kept for the process until the page is shown again: drop them. */
	/** Shows the social page, opens the 找朋友 side-menu item and returns the page's root. */
	private View openFindFriends() {
		// showSocialPage answers 1 when it accepts the command. The social page is the latest
		// dialog, and the click goes to the parent of the menu label, the item view, not to the
		// label text itself.
		assertEquals(1, invoke("showSocialPage", null));
		View page = root(shownDialog());
		click((View) withText(page, "找朋友").getParent());
		// The page content changes after the menu click, so it is laid out again before the caller
		// searches it.
		return layout(page);
	}

	/** Lists make their rows only in layout. */
	private static View layout(View root) {
		// Gives an exact 1080x1920 size. Without measure and layout a ListView has no child rows,
		// so texts() and withText() would find nothing in it.
		return layOut(root, 1080, 1920);
	}

	/** The view with this id in the row showing nick. */
	private static View inRow(View list, String nick, int id) {
		// Climbs from the label showing nick through its parents until an ancestor holds a view
		// with id. That way the view returned belongs to this user's row and not to another row
		// with the same id.
		View row = withText(list, nick);
		while (row.findViewById(id) == null) row = (View) row.getParent();
		return row.findViewById(id);
	}

	/**
	 * Types the keyword, presses the search icon, then lays the page out again so the result list
	 * has its rows.
	 */
	private View search(View page, String keyword) {
		((EditText) page.findViewById(R.id.fnsocial_search_bar_edt_query)).setText(keyword);
		click(page.findViewById(R.id.fnsocial_search_bar_ic_search));
		return layout(page).findViewById(R.id.fnsocial_lv_result);
	}

	@Test
	public void ownQrCodeHoldsOwnUuidAndShareTellsTheHost() throws Exception {
		View page = openFindFriends();
		Bitmap qr = ((BitmapDrawable) ((ImageView) page.findViewById(R.id.fnsocial_iv_qrcode)).getDrawable()).getBitmap();
		int[] pixels = new int[qr.getWidth() * qr.getHeight()];
		qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
		// Copies the ARGB pixels into a ZXing luminance source and decodes them with a
		// HybridBinarizer. The decoded text is a JSON object, and only its uuid field is checked
		// here.
		String code = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
				new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
		assertTrue(code, code.contains("\"uuid\":\"10001\""));
		click(page.findViewById(R.id.fnsocial_layout_share_qrcode));
		assertTrue(shownDialog() instanceof ShareBarDialog);
		// The share click must both open a ShareBarDialog and log an event whose line starts with
		// this name.
		assertTrue(host.log.stream().anyMatch(l -> l.startsWith("event social_find_friend_page_click_share_to")));
	}

	@Test
	public void searchByKeywordOrIdThenFollow() {
		View page = openFindFriends();
		// A one-character keyword matches a user the sample data already follows, so that row
		// shows the followed label. Searching 10008 by id finds a user who is not yet followed.
		assertTrue(texts(search(page, "苏")).containsAll(Arrays.asList("苏晴", "已关注")));
		View result = search(page, "10008");
		assertTrue(texts(result).containsAll(Arrays.asList("小鹿", "关注")));
		click(result.findViewById(R.id.fnsocial_item_search_user_btn_follow));
		// The row relabels itself after the follow without a new search, and the server copy
		// confirms the follow at the next line.
		assertTrue(texts(layout(result)).contains("已关注"));
		assertTrue(serverUser("10008").isFollowed);
		assertTrue(host.log.stream().anyMatch(l -> l.startsWith("event social_follow_succ_search")));
		search(page, "没有这个人");
		// An unmatched keyword replaces the list with the no-match message.
		assertTrue(texts(page).contains("没有匹配到用户！"));
	}

	@Test
	public void inFriendModeFollowSendsAFriendRequestInstead() {
		// In friend mode the same button reads 加好友 and sends a request: the row shows 已申请 while
		// the server's isFollowed stays false. The request marks are dropped in stopHost by
		// SocialUtils.release.
		UIConfig.setConfig(SocialConfig.social_use_friend_replace_follow, "true");
		View result = search(openFindFriends(), "10008");
		View button = result.findViewById(R.id.fnsocial_item_search_user_btn_follow);
		assertTrue(texts(button).contains("加好友"));
		click(button);
		assertTrue(texts(layout(result)).contains("已申请"));
		assertFalse(serverUser("10008").isFollowed);
	}

	/** A hard shake sent to the sensor listeners; the detector times samples by the wall clock. */
	private static void shake(ShadowSensorManager sensors, Sensor sensor) throws InterruptedException {
		// The first reading is at rest, with gravity only on z. After the pause the second differs
		// from it by 100, 100 and 109.8 on x, y and z.
		sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[] {0, 0, 9.8f}).build());
		Thread.sleep(100);
		sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[] {100, 100, -100}).build());
		idle();
	}

	@Test
	public void aClosedShakePageGetsNoLateResultNorUserChanges() throws Exception {
		SensorManager manager = (SensorManager) host.getSystemService(Activity.SENSOR_SERVICE);
		ShadowSensorManager sensors = Shadows.shadowOf(manager);
		sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		Sensor sensor = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		View page = openFindFriends();
		click(page.findViewById(R.id.fnsocial_layout_shake));
		shake(sensors, sensor);
		click(root(shownDialog()).findViewById(R.id.fnsocial_shake_layout_close));
		click(page.findViewById(R.id.fnsocial_layout_shake));
		View shake = root(shownDialog());
		// Advancing the looper clock two seconds runs any delayed result the closed page posted.
		// At that point the new page must still show only its prompt.
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		assertTrue(texts(shake).contains("摇动手机，寻找同时在摇的人"));
		assertFalse("the closed page's search answered on the new one", texts(shake).contains("小鹿"));
		shake(sensors, sensor);
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		assertTrue(texts(shake).containsAll(Arrays.asList("小鹿", "关注")));
		click(shake.findViewById(R.id.fnsocial_shake_layout_close));
		// Follows 10008 through RelationManager directly. The closed shake page must keep its
		// stale 关注 label, which shows it no longer hears user changes.
		follow("10008");
		assertTrue(texts(shake).contains("关注"));
	}

	@Test
	public void closedRadarAndScanResultsHearNoMoreUserChanges() throws Exception {
		// Both radar and scan dialogs are closed before an outside follow. Their rows must still
		// read 关注 afterwards.
		View radar = openRadar();
		View content = radar.findViewById(R.id.fnsocial_radar_layout_content);
		click(radar.findViewById(R.id.fnsocial_scan_layout_close));
		follow("10004");
		assertTrue(texts(inRow(content, "沐雪", R.id.fnsocial_radar_user_tv_follow)).contains("关注"));
		// A payload with gameId 1001 and platformId 2 is accepted as this game's code, as the scan
		// test below also shows.
		scan("{\"uuid\":\"10008\",\"type\":1,\"gameId\":\"1001\",\"platformId\":\"2\"}");
		View dialog = root(shownDialog());
		assertTrue(texts(dialog).containsAll(Arrays.asList("小鹿", "关注")));
		click(dialog.findViewById(R.id.fnsocial_scan_layout_close));
		follow("10008");
		assertTrue(texts(dialog).contains("关注"));
	}

	@Test
	public void shakeFindsSomeoneShakingAndFollows() throws Exception {
		SensorManager manager = (SensorManager) host.getSystemService(Activity.SENSOR_SERVICE);
		ShadowSensorManager sensors = Shadows.shadowOf(manager);
		sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		View page = openFindFriends();
		click(page.findViewById(R.id.fnsocial_layout_shake));
		View shake = root(shownDialog());
		assertTrue(texts(shake).contains("摇动手机，寻找同时在摇的人"));
		// Opening the shake page registers an accelerometer listener, and closing it at the end
		// must leave no listener.
		assertFalse(sensors.getListeners().isEmpty());
		shake(sensors, manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
		// The searching text appears right after the shake, before the two-second advance delivers
		// the result.
		assertTrue(texts(shake).contains("正在搜索同时摇动手机的人…"));
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		assertTrue(texts(shake).containsAll(Arrays.asList("小鹿", "关注")));
		click(shake.findViewById(R.id.fnsocial_shake_result_tv_follow));
		assertTrue(texts(shake).contains("已关注"));
		click(shake.findViewById(R.id.fnsocial_shake_layout_close));
		assertTrue(sensors.getListeners().isEmpty());
	}

	@Test
	public void radarShowsPeopleAroundAndFollows() throws Exception {
		View radar = openRadar();
		View content = radar.findViewById(R.id.fnsocial_radar_layout_content);
		List<String> bubbles = texts(content);
		assertTrue(bubbles.toString(), bubbles.containsAll(Arrays.asList("小鹿", "沐雪", "苏晴")));
		// The follow button inside the radar bubble of user 10008 follows on the server and logs
		// the radar success event.
		click(inRow(content, "小鹿", R.id.fnsocial_radar_user_tv_follow));
		assertTrue(serverUser("10008").isFollowed);
		assertTrue(host.log.stream().anyMatch(l -> l.startsWith("event social_follow_succ_radar")));
		click(inRow(content, "小鹿", R.id.fnsocial_radar_user_iv_head_icon));
		// A head-icon click logs an event carrying the clicked uuid.
		assertTrue(host.log.contains("event social_click_user_head_radar 10008"));
	}

	/** Opens the radar and waits for its bubbles; returns the radar dialog's root. */
	private View openRadar() throws InterruptedException {
		click(openFindFriends().findViewById(R.id.fnsocial_layout_radar));
		View radar = root(shownDialog());
		// Polls at most 80 times with a 50 ms real sleep, about 4 seconds, until the radar content
		// shows any visible text. The caller's assertions then fail on their own if no bubble
		// arrived.
		for (int i = 0; i < 80 && texts(radar.findViewById(R.id.fnsocial_radar_layout_content)).isEmpty(); i++) {
			Thread.sleep(50);
			idle();
		}
		return radar;
	}

	private void scan(String result) {
		click(openFindFriends().findViewById(R.id.fnsocial_layout_scan));
		// Scanning starts the capture activity for a result. The test answers it with RESULT_OK
		// and the scanned text under the extra the page reads.
		Intent started = Shadows.shadowOf(host).getNextStartedActivityForResult().intent;
		assertTrue(started.getComponent().getClassName().endsWith("FNCaptureActivity"));
		Shadows.shadowOf(host).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("evdevan_qrcode_result", result));
		// Advances 300 ms so the page's handling of the result, including any delayed step, has
		// run before the checks.
		ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
	}

	@Test
	public void scannedCodeFromTheHostShowsTheUserToFollow() {
		scan("{\"uuid\":\"10008\",\"type\":1,\"gameId\":\"1001\",\"platformId\":\"2\"}");
		View dialog = root(shownDialog());
		assertTrue(texts(dialog).containsAll(Arrays.asList("扫描结果", "小鹿", "关注")));
		click(dialog.findViewById(R.id.fnsocial_scan_btn_follow));
		assertTrue(texts(dialog).contains("已关注"));
		assertTrue(host.log.stream().anyMatch(l -> l.startsWith("event social_follow_succ_scan")));
	}

	@Test
	public void scannedTextThatIsNotThisGamesCodeIsRefused() {
		// A plain URL is not JSON, and the second payload names gameId 9. Both must give the same
		// refusal toast.
		for (String text : new String[] {"http://example.com", "{\"uuid\":\"10008\",\"type\":1,\"gameId\":\"9\",\"platformId\":\"2\"}"}) {
			scan(text);
			assertEquals("非本游戏二维码", ShadowToast.getTextOfLatestToast());
			assertFalse(texts(root(shownDialog())).contains("扫描结果"));
			// Clears the toasts so the next iteration's check cannot pass on the previous toast.
			ShadowToast.reset();
		}
	}

	@Test
	public void nearPeopleComeNearestFirstAndCanBeFollowedAndUnfollowed() {
		View page = openFindFriends();
		click(page.findViewById(R.id.fnsocial_tv_tab_near));
		List<String> rows = texts(layout(page));
		String[] order = {"小鹿", "309m", "沐雪", "403m", "苏晴", "763m", "夏沫", "1.3km", "王大锤", "2.5km", "赵铁柱", "2.8km"};
		// Starts at -1 so the first text must be present: indexOf gives -1 for a missing text, and
		// -1 > -1 is false. Each later text must then sit after the one before it, so the rows run
		// from 309m up to 2.8km.
		int at = -1;
		for (String s : order) {
			int next = rows.indexOf(s);
			assertTrue(s + " out of order in " + rows, next > at);
			at = next;
		}
		click(inRow(page, "小鹿", R.id.fnsocial_item_near_people_btn_follow));
		assertTrue(serverUser("10008").isFollowed);
		// After a follow the row is redrawn but keeps its distance text.
		assertEquals("309m", ((TextView) inRow(layout(page), "小鹿", R.id.fnsocial_item_near_people_tv_distance)).getText().toString());
		// Clicking the button of a followed row does not unfollow at once: it asks for
		// confirmation first, and only the positive button unfollows.
		click(inRow(layout(page), "小鹿", R.id.fnsocial_item_near_people_btn_follow));
		View confirm = root(shownDialog());
		assertTrue(texts(confirm).contains("确定取消关注？"));
		click(confirm.findViewById(R.id.fnchat_socail_alert_dialog_btn_positive));
		assertFalse(serverUser("10008").isFollowed);
		assertEquals("309m", ((TextView) inRow(layout(page), "小鹿", R.id.fnsocial_item_near_people_tv_distance)).getText().toString());
	}

	@Test
	public void rowsShowTheirUsersOnlineStatusAndSexWhateverTheyShowedBefore() {
		// Turns off the disconnected-status text and the play-together button before the page is
		// built.
		UIConfig.setConfig(SocialConfig.social_show_disconnected_status, "false");
		UIConfig.setConfig(SocialConfig.social_show_button_play_together, "false");
		View page = openFindFriends();
		// The offline user 10003 keeps the status view's space but hides it (INVISIBLE), while the
		// online 10008 shows 在线.
		assertEquals(View.INVISIBLE, search(page, "10003").findViewById(R.id.fnsocial_item_search_user_tv_online_status).getVisibility());
		TextView online = (TextView) search(page, "10008").findViewById(R.id.fnsocial_item_search_user_tv_online_status);
		assertEquals("在线", online.getText().toString());
		assertEquals(View.VISIBLE, online.getVisibility());
		click(page.findViewById(R.id.fnsocial_tv_tab_near));
		ListView near = (ListView) rowOf(layout(page), "小鹿").getParent();
		assertEquals(View.VISIBLE, inRow(page, "小鹿", R.id.fnsocial_item_near_people_iv_sex).getVisibility());
		// two rows at a time: the offline 赵铁柱's row comes back for the online users above
		near.setSelection(near.getCount() - 1);
		// A 150-pixel height shows only a few rows. Jumping to the end and back makes the ListView
		// reuse the offline row's view for the online rows at the top, so each bind must set the
		// status visibility again.
		layOut(near, 1080, 150);
		near.setSelection(0);
		layOut(near, 1080, 150);
		for (int i = 0; i < near.getChildCount(); i++) {
			assertEquals(View.VISIBLE, near.getChildAt(i).findViewById(R.id.fnsocial_item_near_people_tv_status).getVisibility());
		}
	}

	@Test
	public void interestedPeopleCanBeLikedFollowedAndReloaded() {
		View page = openFindFriends();
		click(page.findViewById(R.id.fnsocial_tv_tab_interest));
		View grid = layout(page).findViewById(R.id.fnsocial_page_interested_people_gridview);
		assertTrue(texts(grid).containsAll(Arrays.asList("小鹿", "沐雪", "王大锤")));
		// Reads the like count before the click, because the assertions compare against it, not
		// against a fixed number.
		int likes = serverUser("10008").upNum;
		click(inRow(grid, "小鹿", R.id.fnsocial_layout_zan));
		assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
		assertEquals(likes + 1, serverUser("10008").upNum);
		// A second like on the same card undoes the first, so the count returns to its start
		// value.
		click(inRow(layout(grid), "小鹿", R.id.fnsocial_layout_zan));
		assertEquals(likes, serverUser("10008").upNum);
		click(inRow(layout(grid), "小鹿", R.id.fnsocial_tv_follow));
		assertTrue(serverUser("10008").isFollowed);
		View replace = page.findViewById(R.id.fnsocial_page_interested_people_btn_replace);
		// The first replace finds no new people and shows the no-more-data toast. The second
		// reloads the grid, and the user followed above is no longer offered.
		click(replace);
		assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
		click(replace);
		List<String> again = texts(layout(grid));
		assertTrue(again.containsAll(Arrays.asList("沐雪", "王大锤")));
		assertFalse("a followed user is offered again", again.contains("小鹿"));
	}
}
