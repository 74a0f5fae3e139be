/*
 * Gives a text view an outline by drawing a private stroked TextView under its own text on the
 * same canvas. The outline view's paint uses STROKE style with strokeColor and strokeWidth. Text
 * and gravity are copied into it on each measure, and size, padding, background, layout-params and
 * typeface changes are mirrored onto it. It exists only after initTextView runs: the attrs
 * constructor calls it, the context-only constructor does not, and setStrokeColorAndWidth creates
 * it on demand.
 */
package com.lanvelor.chat.social.half.widget.font;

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

public class SocialStrokeTypeTextView extends SocialTypefaceTextView {

	/**
	 * Stays null while super constructors run and, with the context-only constructor, until
	 * initTextView is called; every use in the overrides is null-checked.
	 */
	private TextView textView = null;
	private int strokeColor = Color.parseColor("");
	/**
	 * Initialized after super returns and before the constructor body, so initTextView already
	 * sees this value.
	 */
	private float strokeWidth = DensityUtil.dp2px(getContext(), 1.0f);

	public SocialStrokeTypeTextView(Context context) {
		super(context);
	}

	public SocialStrokeTypeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initTextView(context, attrs, 0);
	}

	/**
	 * Creates the outline view once; each call reapplies stroke width, color, STROKE style and
	 * this view's typeface, then redraws.
	 */
	public void initTextView(Context context, AttributeSet attrs, int defStyle){

		if (null == textView) {
			textView = new TextView(context, attrs, defStyle);
		}
		TextPaint textPaint = textView.getPaint();
		textPaint.setStrokeWidth(strokeWidth);
		textView.setTextColor(strokeColor);
		textPaint.setStyle(Paint.Style.STROKE);
		textPaint.setTypeface(getTypeface());
		
		invalidate();
	}
	
	@Override
	protected void onDraw(Canvas canvas) {

		if (null != textView) {
			// The outline is drawn first so the regular text lands on top of it.
			textView.draw(canvas);
		}
		
		super.onDraw(canvas);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (null != textView) {
			// Gives the outline view the same bounds as this view.
			textView.layout(left, top, right, bottom);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (null != textView) {
			// Copied on every measure so the outline shows the current text and alignment.
			textView.setText(getText());
			textView.setGravity(getGravity());
			textView.measure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	@Override
	public void setBackgroundResource(int resid) {
		super.setBackgroundResource(resid);
		
		if (null != textView) {
			textView.setBackgroundResource(resid);
		}
	}

	@Override
	public void setLayoutParams(ViewGroup.LayoutParams params) {
		super.setLayoutParams(params);
		
		if (null != textView) {
			textView.setLayoutParams(params);
		}
	}
	
	public void setNewTypeface(Typeface newTypeface) {
	    
	    if (null != textView) {
				textView.setTypeface(newTypeface);
			}		
		setTypeface(newTypeface);
		invalidate();
	}
	
	@Override
	public void setPadding(int left, int top, int right, int bottom) {
		super.setPadding(left, top, right, bottom);
		
		if (null != textView) {
			textView.setPadding(left, top, right, bottom);
		}
	}
	
	public void setStrokeColor(int color) {
		strokeColor = color;
		// Does not create the outline view. Without it, only the field is stored, to be used by a
		// later initTextView.
		if (null != textView) {
			textView.setTextColor(color);
		}
		invalidate();
	}
	
	public void setStrokeColorAndWidth(int color, float width) {
		strokeColor = color;
		strokeWidth = width;
		// Fields are set before the call because initTextView reads them; this also creates the
		// outline view if the constructor did not.
		initTextView(getContext(), null, 0);
	}

	
	@Override
	public void setTextSize(float size) {
		super.setTextSize(size);
		if (null != textView) {
			textView.setTextSize(size);
		}		
	}
	
	@Override
	public void setTextSize(int unit, float size) {
		super.setTextSize(unit, size);
		if (null != textView) {
			textView.setTextSize(unit, size);
		}
	}
}
