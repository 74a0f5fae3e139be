/*
 * Shows a 40 dp avatar that masks any bitmap it is given into the shape of a cover drawable. The
 * bitmap is scaled to full size, the cover is drawn over it with DST_IN, and the result is shown
 * centered and unscaled over a background drawable. setImageResource decodes the resource and
 * sends it through the same path.
 */
package com.lanvelor.chat.social.half.ttlq;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.ui.lib.util.DensityUtil;
import com.lanvelor.chat.ui.lib.util.ImageUtils;

public class HomeUserAvatarSettingView extends ImageView {

	int coverResId = R.drawable.fnsocial_home_avatar_cover;
	int bgResId = R.drawable.fnsocial_home_avatar_bg;

	private int avatarSize = DensityUtil.dp2px(getContext(), 40f);

	private Bitmap mCover;
	private Bitmap mTmp;

	public HomeUserAvatarSettingView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		// The scaled cover is loaded on the first image only and reused for every later one.
		if (mCover == null) {
			Bitmap tmp = ImageUtils.getBitmap(getResources(), coverResId);
			mCover = ImageUtils.scale(tmp, avatarSize, avatarSize);
		}

		// A new target bitmap is made on each call, so earlier composites are never drawn over.
		mTmp = Bitmap.createBitmap(avatarSize, avatarSize, Bitmap.Config.ARGB_8888);
		Canvas can = new Canvas(mTmp);

		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// DST_IN keeps avatar pixels only where the cover is opaque, scaled by its alpha: cover
		// alpha 0 clears a pixel, 255 keeps it unchanged.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

		Bitmap scaledBM = ImageUtils.scale(bm, avatarSize, avatarSize); 
		
		can.drawBitmap(scaledBM, 0, 0, null);
		can.drawBitmap(mCover, 0, 0, paint);

		paint.setXfermode(null);

		super.setImageBitmap(mTmp);
		super.setScaleType(ScaleType.CENTER);
		super.setBackgroundResource(bgResId);
	}

	@Override
	public void setImageResource(int resId) {
		Bitmap bm = BitmapFactory.decodeResource(getResources(), resId);
		setImageBitmap(bm);
	}
}
