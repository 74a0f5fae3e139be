/*
 * Text view that only changes the default font: each constructor asks TypefaceHolder for the
 * typeface at a fixed asset path and applies it when it is non-null. SocialStrokeTypeTextView
 * builds on this class, so its outline paint reads the typeface set here.
 */
package com.lanvelor.chat.social.half.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lanvelor.chat.ui.lib.font.TypefaceHolder;

//仅仅替换默认字体
public class SocialTypefaceTextView extends TextView {
    
    private final static String DEFAULT_FONT = "fnchat/font/minijianzhongyi.ttf";
    
    public SocialTypefaceTextView(Context context) {
        super(context);
        applyCustomTypeface(context);
    }

    public SocialTypefaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomTypeface(context);
    }

    @SuppressWarnings("deprecation")
	private void applyCustomTypeface(Context context) {
        // Uses the same asset path as the other font widgets in this package, so they all request
        // the same typeface.
        Typeface typeface = TypefaceHolder.getInstance().get(context, DEFAULT_FONT);
        if(typeface!=null){
            this.setTypeface(typeface);            
        }
    }
}
