/*
 * Stand-in for the maker's UI library (com.lanvelor.chat.ui.lib), which cannot be had here:
 * an ImageView that shows its picture cut to a circle (the default, and shape 3) or, with
 * shape 5, to a rectangle with rounded corners of the given radius; optionally with a border of
 * the given width and colour. The picture sits inside the padding.
 */
package com.lanvelor.chat.ui.lib.widget.superimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CircleImageView extends ImageView {

	private static final int SHAPE_ROUND_RECT = 5;

	private int shape;
	private int rectCorner;
	private int borderWidth;
	private int borderColor = Color.WHITE;
	private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Path path = new Path();

	public CircleImageView(Context context) {
		super(context);
	}

	public CircleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setImageShape(int shape) {
		this.shape = shape;
		invalidate();
	}

	public void setRectCorner(int radius) {
		this.rectCorner = radius;
		invalidate();
	}

	public void setBorderWidth(int width) {
		this.borderWidth = width;
		invalidate();
	}

	public void setBorderColor(int color) {
		this.borderColor = color;
		invalidate();
	}

	public void setPaddingWidth(int left, int top, int right, int bottom) {
		setPadding(left, top, right, bottom);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		RectF rect = new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
		setShape(rect);
		canvas.save();
		canvas.clipPath(path);
		super.onDraw(canvas);
		canvas.restore();
		if (borderWidth > 0) {
			rect.inset(borderWidth / 2f, borderWidth / 2f);
			setShape(rect);
			borderPaint.setStyle(Paint.Style.STROKE);
			borderPaint.setStrokeWidth(borderWidth);
			borderPaint.setColor(borderColor);
			canvas.drawPath(path, borderPaint);
		}
	}

	private void setShape(RectF rect) {
		path.reset();
		if (shape == SHAPE_ROUND_RECT) {
			path.addRoundRect(rect, rectCorner, rectCorner, Path.Direction.CW);
		} else {
			path.addCircle(rect.centerX(), rect.centerY(), Math.min(rect.width(), rect.height()) / 2, Path.Direction.CW);
		}
	}
}
