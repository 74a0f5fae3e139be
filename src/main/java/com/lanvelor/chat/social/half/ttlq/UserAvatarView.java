/*
 * Builds a 30 dp list-row avatar. Each image set on it, directly or through setImageResource, is
 * scaled to fill a fresh square bitmap and masked by the list cover drawable through DST_IN. It is
 * then displayed centered, without scaling, over the list background drawable.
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

public class UserAvatarView extends ImageView {

	int coverResId = R.drawable.fnsocial_list_avatar_cover;
	int bgResId = R.drawable.fnsocial_list_avatar_bg;

	private int avatarSize = DensityUtil.dp2px(getContext(), 30f);

	private Bitmap mCover;
	private Bitmap mTmp;

	public UserAvatarView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		// Loaded and scaled on first use, then reused, so the cover resource is decoded once per
		// view.
		if (mCover == null) {
			Bitmap tmp = ImageUtils.getBitmap(getResources(), coverResId);
			mCover = ImageUtils.scale(tmp, avatarSize, avatarSize);
		}

		mTmp = Bitmap.createBitmap(avatarSize, avatarSize, Bitmap.Config.ARGB_8888);
		Canvas can = new Canvas(mTmp);

		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// Drawing the cover with DST_IN keeps the avatar only where the cover has alpha, giving
		// the image the cover's outline.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

		Bitmap scaledBM = ImageUtils.scale(bm, avatarSize, avatarSize);
		
		can.drawBitmap(scaledBM, 0, 0, null);
		can.drawBitmap(mCover, 0, 0, paint);

		paint.setXfermode(null);

		super.setImageBitmap(mTmp);
		// CENTER keeps the 30 dp bitmap at its pixel size; any extra view space shows the
		// background set on the next line.
		super.setScaleType(ScaleType.CENTER);
		super.setBackgroundResource(bgResId);
	}

	@Override
	public void setImageResource(int resId) {
		Bitmap bm = BitmapFactory.decodeResource(getResources(), resId);
		setImageBitmap(bm);
	}
}
