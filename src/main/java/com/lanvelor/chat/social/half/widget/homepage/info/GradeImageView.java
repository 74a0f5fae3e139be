/*
 * Draws a short text label centred over the image, outlined in black with a white fill. All
 * constructors run init to set up the shared paint, font and default label. onDraw draws the image
 * first and the label on top, and setGrade replaces both the label and the drawable from a Grade.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.lanvelor.chat.social.half.entity.Grade;
import com.lanvelor.chat.ui.lib.font.TypefaceHolder;
import com.lanvelor.chat.ui.lib.util.DensityUtil;

/**
 * 在图片中间加上居中的文字
 */
public class GradeImageView extends ImageView {
    /** 文字大小 */
    private float textSize = 6f;
    private Paint paint;
    private String text;
    /** 文字边界 */
    private Rect textBounds;

    public GradeImageView(Context context) {
        super(context);
        init(context);
    }

    public GradeImageView(Context context, AttributeSet attr) {
        super(context, attr);
        init(context);
    }

    public GradeImageView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        init(context);
    }

    private void init(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(2);
        // textSize is in sp and is converted to pixels only here, so changing it later has no
        // effect.
        paint.setTextSize(DensityUtil.sp2px(context, textSize));
        // If no typeface is returned, the paint keeps its default font.
        Typeface typeFace = TypefaceHolder.getInstance().get(context, "fnchat/font/fangzhenghei.ttf");
        if (typeFace != null) {
            paint.setTypeface(typeFace);
        }
        textBounds = new Rect();

        text = "Ⅱ";
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!TextUtils.isEmpty(text)) {
            canvas.save();
            // The origin moves to the view centre, so the text is placed at offsets around zero.
            canvas.translate(getWidth() / 2, getHeight() / 2);
            paint.getTextBounds(text, 0, text.length(), textBounds);
            float width = paint.measureText(text);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setFakeBoldText(true);
            // x = -width/2 centres the text horizontally, so a 20px-wide label starts at -10. The
            // baseline at half the bounds height centres it roughly vertically.
            canvas.drawText(text, -width / 2, textBounds.height() / 2, paint);
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.FILL);
            paint.setFakeBoldText(false);
            // The fill pass must come after the stroke pass so the white covers the inner half of
            // the stroke, leaving a black outline.
            canvas.drawText(text, -width / 2, textBounds.height() / 2, paint);
            canvas.restore();
        }
    }

    /**
     * 设置显示的等级
     */
    public void setGrade(Grade grade) {
        // A null or empty grade text makes onDraw skip the label.
        text = grade.text;
        setImageResource(grade.imageRes);
    }
}
