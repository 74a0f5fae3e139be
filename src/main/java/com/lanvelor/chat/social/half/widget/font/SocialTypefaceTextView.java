/*
 * Text view that applies the font/cuyuan.ttf typeface from TypefaceHolder in both constructors, so
 * subclasses already have it when their constructor bodies run.
 */
package com.lanvelor.chat.social.half.widget.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lanvelor.chat.ui.lib.font.TypefaceHolder;

public class SocialTypefaceTextView extends TextView {

	public SocialTypefaceTextView(Context context) {
		super(context);
		loadTypeface(context);
	}

	public SocialTypefaceTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		loadTypeface(context);
	}

	private void loadTypeface(Context context) {
	    Typeface typeface = null;
        typeface = TypefaceHolder.getInstance().get(
                context, "font/cuyuan.ttf");
        // A null result from the holder leaves the default typeface in place.
        if (null != typeface) {
        	setTypeface(typeface);
        }		
	}
}
