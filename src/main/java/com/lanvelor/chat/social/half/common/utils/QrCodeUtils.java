package com.lanvelor.chat.social.half.common.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A QrCodeInfo travels in the code as JSON text: {"uuid":..,"type":..,"gameId":..,"platformId":..}.
 */
public class QrCodeUtils {

	/**
	 * Draws the code of info, width x height pixels, dark modules in color on white, with logo
	 * (if not null) in the middle. null if the text cannot be encoded.
	 */
	public static Bitmap createQrBitmap(QrCodeInfo info, Bitmap logo, int width, int height, int color) {
		try {
			JSONObject json = new JSONObject();
			json.put("uuid", info.uuid);
			json.put("type", info.type);
			json.put("gameId", info.gameId);
			json.put("platformId", info.platformId);

			Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
			hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
			hints.put(EncodeHintType.MARGIN, 1);
			BitMatrix matrix = new QRCodeWriter().encode(json.toString(), BarcodeFormat.QR_CODE, width, height, hints);

			int[] pixels = new int[width * height];
			for (int y = 0; y < height; y++) {
				for (int x = 0; x < width; x++) {
					pixels[y * width + x] = matrix.get(x, y) ? color : Color.WHITE;
				}
			}
			Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
			if (logo != null) {
				new Canvas(bitmap).drawBitmap(logo, (width - logo.getWidth()) / 2f, (height - logo.getHeight()) / 2f, null);
			}
			return bitmap;
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (WriterException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * The QrCodeInfo in a scanned text, or null when the text is not such a code.
	 */
	public static QrCodeInfo parse(String text) {
		if (text == null) {
			return null;
		}
		try {
			JSONObject json = new JSONObject(text);
			QrCodeInfo info = new QrCodeInfo();
			info.uuid = json.optString("uuid", null);
			info.type = json.optInt("type");
			info.gameId = json.optString("gameId", null);
			info.platformId = json.optString("platformId", null);
			return info;
		} catch (JSONException e) {
			return null;
		}
	}
}
