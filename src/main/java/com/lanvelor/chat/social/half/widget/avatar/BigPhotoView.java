/*
 * Round-cornered image view: both constructors pass a 4 dp corner, converted to pixels, to
 * setRectCorner.
 */
package com.lanvelor.chat.social.half.widget.avatar;

import android.content.Context;
import android.util.AttributeSet;

import com.lanvelor.chat.ui.lib.util.DensityUtil;
import com.lanvelor.chat.ui.lib.widget.superimageview.CircleImageView;

public class BigPhotoView extends CircleImageView {
    public BigPhotoView(Context context) {
        super(context);
        setup();
    }

    public BigPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    private void setup() {
        setRectCorner(DensityUtil.dp2px(getContext(), 4));
    }
}
