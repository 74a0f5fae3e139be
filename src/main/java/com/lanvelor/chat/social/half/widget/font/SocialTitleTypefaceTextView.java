/*
 * Title text view that, in both constructors, loads the font asset font/cuyuan.ttf through
 * TypefaceHolder and then applies a stroke using the color resource and a 2.5 dp width. Both
 * fields are initialized after the super constructor returns and before applyStroke runs, so they
 * hold their values when passed in.
 */
package com.lanvelor.chat.social.half.widget.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.ui.lib.font.TypefaceHolder;
import com.lanvelor.chat.ui.lib.util.DensityUtil;
import com.lanvelor.chat.ui.lib.widget.stroketextview.StrokeTextView;

public class SocialTitleTypefaceTextView extends StrokeTextView {

	public int strokeColor  = getContext().getResources().getColor(R.color.fnchat_social_userinfo_title_stroke);
	public float strokeWidth = DensityUtil.dp2px(getContext(), 2.5f);
	
	public SocialTitleTypefaceTextView(Context context) {
		super(context);
		applyStroke(strokeColor, strokeWidth);
	}

	public SocialTitleTypefaceTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyStroke(strokeColor, strokeWidth);
	}

	public void applyStroke(int color, float width) {
		Typeface tf = null;
        tf = TypefaceHolder.getInstance().get(
                getContext(), "font/cuyuan.ttf");
        // If the font cannot be obtained, the current typeface is kept and only the stroke is
        // applied.
        if (null != tf) {
            setNewTypeface(tf);
        }
        
        setStrokeColorAndWidth(color, width);
	}

}
