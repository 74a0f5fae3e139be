/*
 * Stand-in for the maker's UI library (com.lanvelor.chat.ui.lib), which cannot be had here:
 * a device stand-in, the picture picker. pickImageFromLocal asks the phone's gallery for a
 * picture by Intent (ACTION_PICK, image/*, request code 0x1F01); the host passes the answer on
 * to onActivityResult, which gives the listener of the pending request the picture's file path
 * (a file: Uri's path, or a content: Uri copied into the cache folder), or onCancel.
 */
package com.lanvelor.chat.ui.lib.util.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class ImagePicker {

	private static final int REQUEST_CODE = 0x1F01;

	private final Activity activity;
	private ImagePickerListener listener;

	public ImagePicker(Activity activity) {
		this.activity = activity;
	}

	public void pickImageFromLocal(Activity activity, ImagePickerListener listener) {
		this.listener = listener;
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
		activity.startActivityForResult(intent, REQUEST_CODE);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != REQUEST_CODE || listener == null) {
			return;
		}
		ImagePickerListener l = listener;
		listener = null;
		String path = null;
		if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
			path = toPath(data.getData());
		}
		if (path != null) {
			l.onPick(path);
		} else {
			l.onCancel();
		}
	}

	private String toPath(Uri uri) {
		if ("file".equals(uri.getScheme())) {
			return uri.getPath();
		}
		File file = new File(activity.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
		try (InputStream in = activity.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0; ) {
				out.write(buf, 0, n);
			}
		} catch (Exception e) {
			file.delete();
			return null;
		}
		return file.getPath();
	}
}
