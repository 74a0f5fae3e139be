package com.lanvelor.chat.social.half;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.lanvelor.chat.lib.sdk.ChatServer;
import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.login.LoginManager;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.lib.sdk.relation.RelationManager;
import com.lanvelor.chat.lib.sdk.relation.entity.RelationType;
import com.lanvelor.chat.social.half.common.utils.SocialUtils;
import com.lanvelor.chat.social.half.example.ExampleHost;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.UnaryOperator;
import java.util.stream.Collectors;

import static org.junit.Assert.assertNotNull;

/**
 * Job tests start as the host does: the example host logs in as 10001 (sample data), registers
 * the plug-in, calls init and setSocialUIListener; tests then invoke commands and click views.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HostTest {

	protected ExampleHost host;
	private ActivityController<ExampleHost> controller;
	private final String dataSetting = System.getProperty(ChatServer.DATA_SETTING);

	@Before
	public void startHost() {
		FNChat.reset();
		controller = Robolectric.buildActivity(ExampleHost.class, new Intent().putExtra("login", "10001")).setup();
		host = controller.get();
	}

	@After
	public void stopHost() {
		host.invoke("onDestroy", null);
		ShadowDialog.reset();
		controller.destroy();
		// friend requests are remembered process-wide until the page lets them go
		SocialUtils.release();
		if (dataSetting == null) System.clearProperty(ChatServer.DATA_SETTING); else System.setProperty(ChatServer.DATA_SETTING, dataSetting);
	}

	/** Follows uuid from elsewhere (not through the page under test). */
	protected static void follow(String uuid) {
		FNChat.get(RelationManager.class).updateRelation(uuid, RelationType.FOLLOW).setCallback(null);
		idle();
	}

	/** Logs in again as 10001 on an edited copy of the sample data; stopHost puts the setting back. */
	protected void useSample(UnaryOperator<String> edit) throws IOException {
		String sample = new String(Files.readAllBytes(Paths.get(ChatServer.SAMPLE_DATA)), StandardCharsets.UTF_8);
		File data = File.createTempFile("social", ".json");
		data.deleteOnExit();
		Files.write(data.toPath(), edit.apply(sample).getBytes(StandardCharsets.UTF_8));
		System.setProperty(ChatServer.DATA_SETTING, data.getPath());
		FNChat.reset();
		FNChat.login("10001");
	}

	/** Invokes a command with the host Activity and a uuid, runs the UI thread, returns the code. */
	protected int invoke(String command, String uuid) {
		int code = host.invoke(command, uuid);
		idle();
		return code;
	}

	protected static void idle() {
		ShadowLooper.idleMainLooper();
	}

	protected static Dialog shownDialog() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertNotNull("no dialog shown", dialog);
		return dialog;
	}

	protected static View root(Dialog dialog) {
		return dialog.getWindow().getDecorView();
	}

	/** The visible texts under a view, in layout order. */
	protected static List<String> texts(View view) {
		List<String> out = new ArrayList<>();
		collect(view, out);
		return out;
	}

	private static void collect(View view, List<String> out) {
		if (view.getVisibility() != View.VISIBLE) return;
		if (view instanceof TextView) {
			String text = String.valueOf(((TextView) view).getText()).trim();
			if (!text.isEmpty()) out.add(text);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
		}
	}

	/** The first visible view under root showing exactly this text. */
	protected static View withText(View root, String text) {
		View found = find(root, text);
		assertNotNull("no view shows " + text, found);
		return found;
	}

	private static View find(View view, String text) {
		if (view.getVisibility() != View.VISIBLE) return null;
		if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) return view;
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = find(((ViewGroup) view).getChildAt(i), text);
				if (found != null) return found;
			}
		}
		return null;
	}

	/** The list row under root showing text. */
	protected static View rowOf(View root, String text) {
		View row = withText(root, text);
		while (!(row.getParent() instanceof AbsListView)) row = (View) row.getParent();
		return row;
	}

	/** The texts shown under root among those named, in layout order. */
	protected static List<String> rows(View root, String... names) {
		return texts(root).stream().filter(Arrays.asList(names)::contains).collect(Collectors.toList());
	}

	/** The user as the server gives it to the logged-in user now. */
	protected static UserInfo serverUser(String uuid) {
		return ((LoginManager) FNChat.get(LoginManager.class)).getUserInfo(uuid);
	}

	/** Lists make their rows only once measured and laid out: runs the UI thread, then lays view out at this size. */
	protected static View layOut(View view, int width, int height) {
		idle();
		view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, width, height);
		return view;
	}

	protected static void click(View view) {
		view.performClick();
		idle();
	}
}
