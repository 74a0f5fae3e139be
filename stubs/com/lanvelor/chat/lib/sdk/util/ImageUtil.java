/*
 * Stand-in for the maker's chat SDK (com.lanvelor.chat.lib.sdk), which cannot be had here:
 * writes a copy of an image file whose longer side is at most maxSide pixels, in the format and
 * quality given. When the image cannot be read or written, no target file is left (callers check
 * that it exists).
 */
package com.lanvelor.chat.lib.sdk.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {

	public static void scaleImage(File original, File target, int maxSide, Bitmap.CompressFormat format, int quality) {
		if (!original.isFile()) {
			return;
		}
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(original.getAbsolutePath(), bounds);
		if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
			return;
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = 1;
		int longer = Math.max(bounds.outWidth, bounds.outHeight);
		while (longer / (options.inSampleSize * 2) >= maxSide) {
			options.inSampleSize *= 2;
		}
		Bitmap bitmap = BitmapFactory.decodeFile(original.getAbsolutePath(), options);
		if (bitmap == null) {
			return;
		}
		longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
		if (longer > maxSide) {
			float scale = (float) maxSide / longer;
			Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
					Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
			bitmap.recycle();
			bitmap = scaled;
		}
		boolean written;
		try (FileOutputStream out = new FileOutputStream(target)) {
			written = bitmap.compress(format, quality, out);
		} catch (IOException e) {
			written = false;
		}
		bitmap.recycle();
		if (!written) {
			target.delete();
		}
	}
}
