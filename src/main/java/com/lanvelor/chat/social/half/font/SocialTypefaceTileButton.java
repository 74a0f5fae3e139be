/*
 * TileButton with the custom font applied at construction, loaded from the same asset path as the
 * other font widgets and skipped when TypefaceHolder returns null. The shorter constructors chain
 * down with null attributes and -1, and the three-argument constructor passes
 * borderlessButtonStyle to TileButton whatever defStyle it receives. SocialStrokeTileButton reads
 * the resulting typeface for its outline.
 */
package com.lanvelor.chat.social.half.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.lanvelor.chat.ui.lib.font.TypefaceHolder;
import com.lanvelor.chat.ui.lib.widget.tilebutton.TileButton;

public class SocialTypefaceTileButton extends TileButton {

	private final static String DEFAULT_FONT = "fnchat/font/minijianzhongyi.ttf";

	public SocialTypefaceTileButton(Context context) {
		this(context, null);
	}

	public SocialTypefaceTileButton(Context context, AttributeSet attrs) {
		this(context, attrs, -1);
	}

	public SocialTypefaceTileButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, android.R.attr.borderlessButtonStyle);
		applyCustomTypeface(context);
	}

	@SuppressWarnings("deprecation")
	private void applyCustomTypeface(Context context) {
		Typeface typeface = TypefaceHolder.getInstance().get(context, DEFAULT_FONT);
		if (typeface != null) {
			this.setTypeface(typeface);
		}
	}
}
