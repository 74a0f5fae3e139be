/*
 * Exercises the home page's 照片 tab. photos() opens a user's page through the host, switches to the
 * tab, and keeps page and list in fields for the other helpers. Tests act on list rows and the
 * photo detail views, then compare the shown index, counts and icons with what PhotoManager
 * reports from the server. Uploads go through the host activity's picker result: picked() supplies
 * a file Uri to a copy of a sample image. await() then polls while idling the main looper, because
 * scaling runs off the UI thread.
 */
package com.lanvelor.chat.social.half;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.photo.PhotoManager;
import com.lanvelor.chat.lib.sdk.photo.entity.PhotoInfo;
import com.lanvelor.chat.social.half.widget.homepage.photo.CreatePhotoAppealActivity;
import com.lanvelor.chat.social.half.widget.homepage.photo.PhotoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The home page's 照片 tab: photos, and appeal, report and full-screen view. */
public class PhotoTabTest extends HostTest {

	/**
	 * Gives each test fresh files for its picked copies, removed after the test.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Set by photos() and read by the other helpers.
	 */
	private View page;
	private ListView list;

	/** Shows the uuid's home page on its 照片 tab, with the photo list laid out. */
	private void photos(String uuid) {
		assertEquals(1, invoke("showHomePage", uuid));
		page = root(shownDialog());
		click((View) withText(page, "照片").getParent());
		list = (ListView) page.findViewById(R.id.fnchat_homepage_photo_list);
		layout();
	}

	private void layout() {
		// Only the list is laid out, 300 wide. idle() then runs any posted work so the rows and
		// detail views are current.
		layOut(list, 300, 3000);
		idle();
	}

	private String text(int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	private String index() {
		// For example "2 / 4" when the second of four photos is shown.
		return text(R.id.fnchat_homepage_photo_tv_current_index) + " / " + text(R.id.fnchat_homepage_photo_tv_sum_index);
	}

	private static List<PhotoInfo> server(String uuid) {
		final List<PhotoInfo> out = new ArrayList<>();
		// Returned right after setCallback, so this relies on the callback having already filled
		// out.
		FNChat.get(PhotoManager.class).fetchPhotoList(uuid).setCallback((code, msg, photos) -> out.addAll(photos));
		return out;
	}

	/** A picked picture: a file: Uri of a copy of a sample image (the scaled copy is written beside it). */
	private Intent picked(String name) throws Exception {
		File copy = tmp.newFile(name);
		// REPLACE_EXISTING is needed because newFile has already created the empty target file.
		Files.copy(new File("stubs/data/img/" + name).toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
		return new Intent().setData(Uri.fromFile(copy));
	}

	/** Waits (bounded) for the background scaling and what follows it on the UI thread. */
	private static void await(BooleanSupplier done) throws InterruptedException {
		// Up to 100 tries 50 ms apart, about five seconds. Each sleep is followed by an idle so UI
		// work posted by the background scaling runs.
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			idle();
		}
		// Fails the test if done never became true within the bound.
		assertTrue(done.getAsBoolean());
	}

	@Test
	public void ownListHasTheAddTileThenThePhotosWithTheFirstShown() {
		photos("10001");
		// Five rows: the add tile first, then the four photos.
		assertEquals(5, list.getChildCount());
		assertNotNull(list.getChildAt(0).findViewById(R.id.fnchat_homepage_photo_item_add));
		// The add tile is as tall as a photo row.
		assertEquals(list.getChildAt(0).getHeight(), list.getChildAt(1).getHeight());
		assertEquals("1 / 4", index());
		assertEquals("2个人浏览过", text(R.id.fnchat_homepage_photo_viewer_count));
		assertEquals("1", text(R.id.fnchat_homepage_photo_tv_up_num));
	}

	@Test
	public void anothersListHasNoAddTileAndOnlyApprovedPhotos() {
		photos("10002");
		// Two rows and no add tile on another user's list.
		assertEquals(2, list.getChildCount());
		assertNull(list.getChildAt(0).findViewById(R.id.fnchat_homepage_photo_item_add));
		assertEquals("1 / 2", index());
	}

	@Test
	public void clickingARowShowsThatPhoto() {
		photos("10001");
		// Row 0 is the add tile, so row 2 is the second photo, giving "2 / 4" and that photo's own
		// view and like counts.
		click(list.getChildAt(2));
		layout();
		assertEquals("2 / 4", index());
		assertEquals("1个人浏览过", text(R.id.fnchat_homepage_photo_viewer_count));
		assertEquals("0", text(R.id.fnchat_homepage_photo_tv_up_num));
	}

	@Test
	public void likeThenUnlike() {
		photos("10001");
		View like = page.findViewById(R.id.fnchat_homepage_photo_bg_like);
		assertEquals(R.drawable.fnchat_social_homepage_photo_like_btn_common, icon());
		click(like);
		assertEquals("2", text(R.id.fnchat_homepage_photo_tv_up_num));
		// The like is saved on the server: the first photo's upNum goes from 1 to 2.
		assertEquals(2, server("10001").get(0).upNum);
		assertEquals(R.drawable.fnchat_social_homepage_photo_like_btn_checked, icon());
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		click(like);
		assertEquals("1", text(R.id.fnchat_homepage_photo_tv_up_num));
		assertEquals(1, server("10001").get(0).upNum);
		assertEquals(R.drawable.fnchat_social_homepage_photo_like_btn_common, icon());
	}

	/** The resource the like icon shows. */
	private int icon() {
		// Robolectric records the resource a drawable was created from, which identifies the icon
		// shown.
		return Shadows.shadowOf(page.findViewById(R.id.fnchat_homepage_photo_iv_up).getBackground()).getCreatedFromResId();
	}

	@Test
	public void selectingAnothersPhotoCountsAView() {
		photos("10002");
		// With no add tile, row 1 is the second photo, which is index 1 on the server.
		assertEquals(0, server("10002").get(1).viewNum);
		click(list.getChildAt(1));
		assertEquals(1, server("10002").get(1).viewNum);
	}

	@Test
	public void uploadAPickedImageAddsAndShowsIt() throws Exception {
		photos("10001");
		click(list.getChildAt(0).findViewById(R.id.fnchat_homepage_photo_item_add));
		ShadowActivity.IntentForResult pick = Shadows.shadowOf(host).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		// The pick must be started with this request code for its result to come back to the page.
		assertEquals(0x1F01, pick.requestCode);
		// Delivers a picked image as the picker's result to the host activity.
		Shadows.shadowOf((Activity) host).receiveResult(pick.intent, Activity.RESULT_OK, picked("photo_p6.png"));
		await(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
		layout();
		// Six rows: the add tile and five photos, with the new one shown as the last.
		assertEquals(6, list.getChildCount());
		assertEquals("5 / 5", index());
		assertEquals(5, server("10001").size());
	}

	@Test
	public void aCancelledPickOrAnImageThatCannotBeScaledUploadsNothing() throws Exception {
		photos("10001");
		View add = list.getChildAt(0).findViewById(R.id.fnchat_homepage_photo_item_add);
		click(add);
		Intent pick = Shadows.shadowOf(host).getNextStartedActivityForResult().intent;
		// A cancelled pick with no data uploads nothing.
		Shadows.shadowOf((Activity) host).receiveResult(pick, Activity.RESULT_CANCELED, null);
		idle();
		click(add);
		pick = Shadows.shadowOf(host).getNextStartedActivityForResult().intent;
		// gone.png is never created, so scaling it fails and the toast reports it.
		File gone = new File(tmp.getRoot(), "gone.png");
		Shadows.shadowOf((Activity) host).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(gone)));
		await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("上传取消，照片压缩失败"));
		// The latest dialog is no longer showing after the failure.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// The server still holds the four photos.
		assertEquals(4, server("10001").size());
		layout();
		assertEquals(5, list.getChildCount());
	}

	@Test
	public void deleteFromTheMoreMenuRemovesTheShownPhoto() {
		photos("10001");
		click(withText(page, "更多"));
		ListView menu = (ListView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
				.getContentView().findViewById(R.id.fnsocial_view_popup_window_lv_menu);
		assertEquals("删除", menu.getAdapter().getItem(0));
		// Item 0 of the popup menu is 删除; it is clicked through the ListView as a user would.
		menu.performItemClick(menu.getAdapter().getView(0, null, menu), 0, 0);
		idle();
		assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
		assertEquals(3, server("10001").size());
		// The first photo was removed, so p2 now comes first.
		assertEquals("p2", server("10001").get(0).imgId);
		layout();
		// Four rows: the add tile and three photos.
		assertEquals(4, list.getChildCount());
		assertEquals("3", text(R.id.fnchat_homepage_photo_tv_sum_index));
	}

	@Test
	public void moreOnAnothersPhotoReportsItToTheHostAndDeletesNothing() {
		photos("10002");
		click(withText(page, "更多"));
		// On another user's photo, 更多 only sends a report event to the host.
		assertTrue(host.log.stream().anyMatch(l -> l.startsWith("event social_click_report_photo ")));
		assertEquals(2, server("10002").size());
	}

	@Test
	public void tappingThePhotoOpensItFullScreen() {
		photos("10001");
		click(page.findViewById(R.id.fnchat_homepage_photo_iv_photo));
		// Tapping the photo starts PhotoActivity. The test then builds that activity from the
		// captured intent.
		Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(PhotoActivity.class.getName(), intent.getComponent().getClassName());
		PhotoActivity full = Robolectric.buildActivity(PhotoActivity.class, intent).setup().get();
		assertEquals("周末去爬山", ((TextView) full.findViewById(R.id.fnchat_homepage_photo_activity_tv_desc)).getText().toString());
		full.findViewById(R.id.fnchat_homepage_photo_activity_iv_photo).performClick();
		// A tap on the full-screen photo finishes the activity.
		assertTrue(full.isFinishing());
	}

	@Test
	public void aPendingPhotoShowsItsReviewAndNoLikes() {
		photos("10001");
		// Row 4 is the fourth photo, which is under review.
		click(list.getChildAt(4));
		layout();
		assertEquals("4 / 4", index());
		assertEquals("正在审核", text(R.id.fnchat_homepage_photo_tv_status));
		assertTrue(page.findViewById(R.id.fnchat_homepage_photo_tv_status).isShown());
		// A pending photo shows its status and hides both the like button and the refusal details.
		assertFalse(page.findViewById(R.id.fnchat_homepage_photo_bg_like).isShown());
		assertFalse(page.findViewById(R.id.fnchat_homepage_photo_detail_refuse).isShown());
	}

	@Test
	public void appealReplacesARefusedPhotoWithAnUploadedOne() throws Exception {
		photos("10001");
		// Row 3 is the third photo, which was refused.
		click(list.getChildAt(3));
		layout();
		assertTrue(texts(page).containsAll(Arrays.asList("审核失败", "审核未通过", "申诉")));
		assertFalse(page.findViewById(R.id.fnchat_homepage_photo_bg_like).isShown());
		click(page.findViewById(R.id.fnchat_homepage_photo_apply));
		ShadowActivity.IntentForResult start = Shadows.shadowOf(host).getNextStartedActivityForResult();
		// The appeal activity is started for a result with this request code.
		assertEquals(0x1F02, start.requestCode);
		CreatePhotoAppealActivity appeal = Robolectric.buildActivity(CreatePhotoAppealActivity.class, start.intent).setup().get();
		assertEquals("图片含有违规内容", ((TextView) appeal.findViewById(R.id.fnchat_homepage_photo_appeal_tv_reason)).getText().toString());
		appeal.findViewById(R.id.fnchat_homepage_photo_appeal_btn_upload).performClick();
		Intent pick = Shadows.shadowOf(appeal).getNextStartedActivityForResult().intent;
		Shadows.shadowOf(appeal).receiveResult(pick, Activity.RESULT_OK, picked("photo_p5.png"));
		// The appeal activity finishes once its upload is done.
		await(appeal::isFinishing);
		assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
		layout();
		// The uploaded image takes p3's place: it is still third of four, p3 is gone from the
		// server, and the like button is back.
		assertEquals("3 / 4", index());
		assertFalse(texts(page).contains("审核失败"));
		assertTrue(page.findViewById(R.id.fnchat_homepage_photo_bg_like).isShown());
		assertFalse(server("10001").stream().anyMatch(p -> "p3".equals(p.imgId)));
		assertEquals(4, server("10001").size());
	}
}
