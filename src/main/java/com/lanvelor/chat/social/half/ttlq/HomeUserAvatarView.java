/*
 * Builds a 66 dp home-screen avatar. The given bitmap is shrunk to 52 dp and placed at an offset
 * inside the square, then masked by a cover drawable through DST_IN. The result is shown centered
 * over a background drawable. Decoded resources pass through the same compositing.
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

public class HomeUserAvatarView extends ImageView {

	int coverResId = R.drawable.fnsocial_home_avatar_cover;
	int bgResId = R.drawable.fnsocial_home_avatar_bg;

	private int avatarSize = DensityUtil.dp2px(getContext(), 66f);
	private int selfSize = DensityUtil.dp2px(getContext(), 52f);
	private int offsetY = DensityUtil.dp2px(getContext(), 11f);
	private int offsetX = DensityUtil.dp2px(getContext(), 12f);

	private Bitmap mCover;
	private Bitmap mTmp;

	public HomeUserAvatarView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		// The cover is scaled to the full 66 dp once and cached, so the mask always spans the
		// whole canvas.
		if (mCover == null) {
			Bitmap tmp = ImageUtils.getBitmap(getResources(), coverResId);
			mCover = ImageUtils.scale(tmp, avatarSize, avatarSize);
		}

		mTmp = Bitmap.createBitmap(avatarSize, avatarSize, Bitmap.Config.ARGB_8888);
		Canvas can = new Canvas(mTmp);

		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

		// With the 12 dp and 11 dp offsets, the 52 dp image spans 12 to 64 dp across and 11 to 63
		// dp down the 66 dp canvas. That leaves 2 dp on the right and 3 dp at the bottom, both
		// cleared only where the cover is transparent.
		Bitmap scaledBM = ImageUtils.scale(bm, selfSize, selfSize);

		can.drawBitmap(scaledBM, offsetX, offsetY, null);
		can.drawBitmap(mCover, 0, 0, paint);

		paint.setXfermode(null);

		super.setImageBitmap(mTmp);
		// CENTER shows the composite at its own pixel size, centered in whatever bounds the view
		// gets.
		super.setScaleType(ScaleType.CENTER);
		super.setBackgroundResource(bgResId);
	}
	
	@Override
	public void setImageResource(int resId) {
		Bitmap bm = BitmapFactory.decodeResource(getResources(), resId);
		setImageBitmap(bm);
	}
}
