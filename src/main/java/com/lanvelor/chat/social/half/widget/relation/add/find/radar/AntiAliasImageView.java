/*
 * ImageView that draws with anti-aliasing and bitmap filtering turned on, by installing a draw
 * filter on the canvas before the normal draw.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find.radar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AntiAliasImageView extends ImageView {

	/**
	 * Clears no flags (0) and adds both flags to every paint used during the draw.
	 */
	private PaintFlagsDrawFilter drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

	public AntiAliasImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		canvas.setDrawFilter(drawFilter);
		super.onDraw(canvas);
	}

}
