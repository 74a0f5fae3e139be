/*
 * Outlines the text of a custom-font text view by drawing a hidden stroke-style TextView under it,
 * with black as the default stroke color. The hidden view is measured with the same specs and laid
 * out with the same bounds. Text size, padding, background and layout params are copied to it.
 * Only the two-argument constructor calls setupStroke.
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

//带边框的字
public class SocialStrokeTypeTextView extends SocialTypefaceTextView {

	private TextView mTextViewOutLine = null;
	private int mStokeColor = Color.parseColor("#000000");
	private float mStokeWidth = DensityUtil.dp2px(getContext(), 2.5f);

	public SocialStrokeTypeTextView(Context context) {
		// No setupStroke call here, so mTextViewOutLine stays null and every override skips it; no
		// stroke is drawn until setupStroke or setStrokeColorAndWidth runs, the latter building
		// the outline view with null attributes and style 0.
		super(context);
	}

	public SocialStrokeTypeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Passing the XML attributes lets the outline view be built from the same declared
		// attributes as this view.
		setupStroke(context, attrs, 0);
	}

	public void setupStroke(Context context, AttributeSet attrs, int defStyle) {
		// Reuses an existing outline view, so repeated calls only refresh its paint: stroke width,
		// color, STROKE style and the typeface this view currently holds.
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
		// Outline first, then the filled text on top, leaving only the outer part of the stroke
		// visible.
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
		if (mTextViewOutLine != null) {
			// Copied on each measure so the outline always traces the current text with the same
			// alignment.
			mTextViewOutLine.setText(getText());
			mTextViewOutLine.setGravity(getGravity());
			mTextViewOutLine.measure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	@Override
	public void setBackgroundResource(int resid) {
		super.setBackgroundResource(resid);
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

	public void setStrokeColor(int strokeColor) {
		mStokeColor = strokeColor;
		invalidate();
	}

	/**
	 * Changing width and color here goes through setupStroke, which pushes both onto the outline
	 * paint.
	 */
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
