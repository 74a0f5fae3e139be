/*
 * Text-entry field that replaces its font with the one TypefaceHolder returns for a fixed asset
 * path, applied right after either constructor. If no typeface comes back, the inherited font
 * stays. XML inflation uses the two-argument constructor, so inflated fields get the font too.
 */
package com.lanvelor.chat.social.half.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

import com.lanvelor.chat.ui.lib.font.TypefaceHolder;

public class SocialTypefaceEditText extends EditText {
    
    private final static String DEFAULT_FONT = "fnchat/font/minijianzhongyi.ttf";
    
    public SocialTypefaceEditText(Context context) {
        super(context);
        applyCustomTypeface(context);
    }

    public SocialTypefaceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomTypeface(context);
    }

    @SuppressWarnings("deprecation")
	private void applyCustomTypeface(Context context) {
        Typeface typeface = TypefaceHolder.getInstance().get(context, DEFAULT_FONT);
        if(typeface!=null){
            this.setTypeface(typeface);            
        }
    }
}
