/*
 * Button that swaps in a font loaded through TypefaceHolder from a fixed asset path, keeping the
 * platform font when the holder returns null. The one- and two-argument constructors chain into
 * the three-argument one, which always hands borderlessButtonStyle to Button rather than its own
 * defStyle.
 */
package com.lanvelor.chat.social.half.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

import com.lanvelor.chat.ui.lib.font.TypefaceHolder;

public class SocialTypefaceButton extends Button {

	private final static String DEFAULT_FONT = "fnchat/font/minijianzhongyi.ttf";

	public SocialTypefaceButton(Context context) {
		this(context, null);
	}

	public SocialTypefaceButton(Context context, AttributeSet attrs) {
		this(context, attrs, -1);
	}

	public SocialTypefaceButton(Context context, AttributeSet attrs, int defStyle) {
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
