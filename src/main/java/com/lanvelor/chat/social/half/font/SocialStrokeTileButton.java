/*
 * Draws tile-button text with an outline by keeping a hidden TextView whose paint is set to stroke
 * style and drawing it under this view's own text on the same canvas. Each constructor runs
 * setupStroke, which creates that outline view from the same attributes and applies the stroke
 * width, color and this view's typeface. The measure, layout, text size, padding, background and
 * layout-param overrides copy each change to the outline view so both glyph runs line up.
 */
package com.lanvelor.chat.social.half.font;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvelor.chat.ui.lib.util.DensityUtil;

public class SocialStrokeTileButton extends SocialTypefaceTileButton {

	private TextView mTextViewOutLine = null;
	private int mStokeColor = Color.parseColor("#2d558a");
	/**
	 * Field initializers run after the superclass constructor returns, so getContext() is usable
	 * here and both stroke values are already set when the constructor body calls setupStroke.
	 */
	private float mStokeWidth = DensityUtil.dp2px(getContext(), 2.5f);

	public SocialStrokeTileButton(Context context) {
		super(context);
		setupStroke(context, null, 0);
	}

	public SocialStrokeTileButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setupStroke(context, attrs, 0);
	}

	public SocialStrokeTileButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setupStroke(context, attrs, defStyle);
	}

	/**
	 * Creates the outline view only on the first call and reuses it afterwards, so calling again,
	 * as setStrokeColorAndWidth does, reapplies the current mStokeWidth, mStokeColor and typeface
	 * to the existing paint. STROKE style renders glyphs as outlines of the stored width instead
	 * of filled shapes.
	 */
	public void setupStroke(Context context, AttributeSet attrs, int defStyle) {
		if (mTextViewOutLine == null) {
			mTextViewOutLine = new TextView(context, attrs, defStyle);
		}

		TextPaint tp = mTextViewOutLine.getPaint();
		tp.setStrokeWidth(mStokeWidth);
		mTextViewOutLine.setTextColor(mStokeColor);
		tp.setStyle(Paint.Style.STROKE);
		tp.setTypeface(getTypeface());

		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The outline is drawn first and the normal text second, so the filled glyphs cover the
		// inner half of the stroke and only its outer edge shows as a border.
		if (mTextViewOutLine != null) {
			mTextViewOutLine.draw(canvas);
		}
		super.onDraw(canvas);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (mTextViewOutLine != null) {
			mTextViewOutLine.layout(left, top, right, bottom);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Text and gravity are copied on every measure pass so the outline shows the current
		// label, and measuring with the same specs gives it the same size as this view.
		if (mTextViewOutLine != null) {
			mTextViewOutLine.setText(getText());
			mTextViewOutLine.setGravity(getGravity());
			mTextViewOutLine.measure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	@Override
	public void setBackgroundResource(int resid) {
		super.setBackgroundResource(resid);
		// The null checks in these mirror methods let them run even before setupStroke has created
		// the outline view.
		if (mTextViewOutLine != null) {
			mTextViewOutLine.setBackgroundResource(resid);
		}
	}

	@Override
	public void setLayoutParams(ViewGroup.LayoutParams params) {
		super.setLayoutParams(params);
		if (mTextViewOutLine != null) {
			mTextViewOutLine.setLayoutParams(params);
		}
	}

	/**
	 * Both views get the new typeface so the stroke and fill glyph shapes keep overlapping.
	 */
	public void setNewTypeface(Typeface typeface) {
		if (mTextViewOutLine != null) {
			mTextViewOutLine.setTypeface(typeface);
		}
		setTypeface(typeface);
		invalidate();
	}

	@Override
	public void setPadding(int left, int top, int right, int bottom) {
		super.setPadding(left, top, right, bottom);
		if (mTextViewOutLine != null) {
			mTextViewOutLine.setPadding(left, top, right, bottom);
		}
	}

	/**
	 * Only records the color; it reaches the outline paint the next time setupStroke runs.
	 */
	public void setStrokeColor(int strokeColor) {
		mStokeColor = strokeColor;
		invalidate();
	}

	public void setStrokeColorAndWidth(int strokeColor, float strokeWidth) {
		mStokeColor = strokeColor;
		mStokeWidth = strokeWidth;
		setupStroke(getContext(), null, 0);
	}

	@Override
	public void setTextSize(float size) {
		super.setTextSize(size);
		if (mTextViewOutLine != null) {
			mTextViewOutLine.setTextSize(size);
		}
	}

	@Override
	public void setTextSize(int unit, float size) {
		super.setTextSize(unit, size);
		if (mTextViewOutLine != null) {
			mTextViewOutLine.setTextSize(unit, size);
		}
	}
}
