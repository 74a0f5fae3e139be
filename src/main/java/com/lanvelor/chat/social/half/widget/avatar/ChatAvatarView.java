/*
 * Avatar image view: both constructors apply the same shape, corner radius, background and
 * padding. setIsSelected() applies that setup again, choosing between the normal and the selected
 * background drawable, and then redraws.
 */
package com.lanvelor.chat.social.half.widget.avatar;

import android.content.Context;
import android.util.AttributeSet;

import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.ui.lib.util.DensityUtil;
import com.lanvelor.chat.ui.lib.widget.superimageview.CircleImageView;

public class ChatAvatarView extends CircleImageView {

    public ChatAvatarView(Context context) {
        super(context);
        setup();
    }

    public ChatAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    private void setup() {
        /**Circle image and rect image*/
        setImageShape(5);

        /**Round rect radius 圆角角度*/
        setRectCorner(DensityUtil.dp2px(getContext(), 4));
        setBackgroundResource(R.drawable.fnsocial_bg_avatar);

        //Padding
        setPaddingWidth(DensityUtil.dp2px(getContext(), 2),
                DensityUtil.dp2px(getContext(), 2),
                DensityUtil.dp2px(getContext(), 2),
                DensityUtil.dp2px(getContext(), 2.5f));
    }

    public void setIsSelected(boolean isSelected) {
        int drawable = R.drawable.fnsocial_bg_avatar;
        if (isSelected) {
            drawable = R.drawable.fnsocial_bg_avatar_selected;
        }

        // Shape, corner and padding are set again along with the background, so the view ends up
        // configured exactly as setup() left it, apart from the drawable.
        setImageShape(5);
        setRectCorner(DensityUtil.dp2px(getContext(), 4));
        setBackgroundResource(drawable);

        setPaddingWidth(DensityUtil.dp2px(getContext(), 2),
                DensityUtil.dp2px(getContext(), 2),
                DensityUtil.dp2px(getContext(), 2),
                DensityUtil.dp2px(getContext(), 2.5f));

        invalidate();
    }
}
