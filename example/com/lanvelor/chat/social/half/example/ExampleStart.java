/*
 * Builds the launch Intent from system properties, drives ExampleHost through its start-up under
 * Robolectric, and lets queued main-thread work run. It then looks up the dialog shown last and
 * prints each visible, non-blank text in its view tree.
 */
package com.lanvelor.chat.social.half.example;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: runs ExampleHost under Robolectric with -Dpage=home|social, -Duuid=... and
 * -Dlogin=... and optionally -Dpreset=ldbys|hlqz (the data file comes from -Dsocial.data), then prints the shown dialog's visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleStart {

	@Test
	public void start() {
		// Without properties the run shows the home page of 10002 while logged in as 10001; preset
		// has no default, so the extra is null and the host sets up no preset.
		Intent intent = new Intent()
				.putExtra("page", System.getProperty("page", "home"))
				.putExtra("uuid", System.getProperty("uuid", "10002"))
				.putExtra("login", System.getProperty("login", "10001"))
				.putExtra("preset", System.getProperty("preset"));
		// setup() takes the Activity through create, start and resume, so onCreate runs the whole
		// host sequence here.
		Robolectric.buildActivity(ExampleHost.class, intent).setup();
		// Work posted to the main looper runs now, so a dialog shown through a posted task exists
		// before the lookup below.
		ShadowLooper.idleMainLooper();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// A null dialog means no dialog was shown at all, for example when the page did not open.
		if (dialog == null) {
			System.out.println("[page] no dialog shown");
			return;
		}
		System.out.println("[page] " + System.getProperty("page", "home") + " dialog:");
		print(dialog.getWindow().getDecorView());
	}

	private static void print(View view) {
		// Returning here also skips every child, so nothing inside a hidden or gone container is
		// printed.
		if (view.getVisibility() != View.VISIBLE) return;
		if (view instanceof TextView) {
			CharSequence text = ((TextView) view).getText();
			if (text != null && text.toString().trim().length() > 0) {
				System.out.println("[page]   " + text.toString().trim());
			}
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			// Children are visited depth-first in child order, so texts print in layout order.
			for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
		}
	}
}
