/*
 * Stand-in for the maker's UI library (com.lanvelor.chat.ui.lib), which cannot be had here:
 * a TextView whose text has an outline of the given colour and width (px), drawn under the
 * filled glyphs.
 */
package com.lanvelor.chat.ui.lib.widget.stroketextview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class StrokeTextView extends TextView {

	private int strokeColor;
	private float strokeWidth;

	public StrokeTextView(Context context) {
		super(context);
	}

	public StrokeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setNewTypeface(Typeface tf) {
		setTypeface(tf);
	}

	public void setStrokeColorAndWidth(int color, float width) {
		strokeColor = color;
		strokeWidth = width;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Layout layout = getLayout();
		if (strokeWidth > 0 && layout != null) {
			int box = getHeight() - getExtendedPaddingTop() - getExtendedPaddingBottom();
			int offset = 0;
			int gravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
			if (layout.getHeight() < box && gravity == Gravity.CENTER_VERTICAL) {
				offset = (box - layout.getHeight()) / 2;
			} else if (layout.getHeight() < box && gravity == Gravity.BOTTOM) {
				offset = box - layout.getHeight();
			}
			TextPaint paint = getPaint();
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(strokeWidth);
			paint.setColor(strokeColor);
			canvas.save();
			canvas.translate(getCompoundPaddingLeft() - getScrollX(), getExtendedPaddingTop() + offset - getScrollY());
			layout.draw(canvas);
			canvas.restore();
			paint.setStyle(Paint.Style.FILL);
		}
		super.onDraw(canvas);
	}
}
