/*
 * Base for dialogs that inflate a layout chosen by the subclass and size it from screen ratios.
 * The constructor runs setupWindow() and then init(), which inflates getLayoutId(), sets it as
 * content and calls initView(). Clicks bound with bindClick() or bindClicks() all go to this
 * dialog's own onClick, which subclasses supply. D is the concrete subclass type, so setters can
 * be chained. When the window attaches, onAttachedToWindow() sizes contentView from widthRatio and
 * heightRatio, using the display metrics and availableHeight that init() computed.
 */
package com.lanvelor.chat.social.half.common.widget.dialog.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.lanvelor.chat.social.half.common.widget.dialog.util.BarUtil;

/**
 *
 * @Description dialog的标准格式基类
 */

public abstract class BaseDialog<D extends BaseDialog> extends Dialog implements View.OnClickListener {
    protected View contentView;
    protected Context context;
    protected int windowMode;
    // 尺寸相关
    protected float heightRatio;
    protected float widthRatio = 0f;
    protected DisplayMetrics displayMetrics;
    protected float availableHeight;
    protected int gravity;

    // key 用来区分
    public String key;

    // dialog的标识符
    public Object tag;

    /**
     * With the default dialog theme.
     */
    public BaseDialog(Context context) {
        this(context, 0);
    }

    public BaseDialog(Context context, int themeResId) {
        this(context, themeResId, "-1");
    }

    public BaseDialog(Context context, int themeResId, String key) {
        super(context, themeResId);

        this.context = context;
        this.key = key;

        // setupWindow() must run before init(): requestWindowFeature() is only allowed before
        // setContentView(), which init() calls. init() also calls the abstract getLayoutId() and
        // initView() from this constructor, so subclass field initializers have not run yet.
        setupWindow();
        init();
    }

    protected void init() {
        displayMetrics = getContext().getResources().getDisplayMetrics();
        // Screen height less the height BarUtil reports; for example 1920 - 72 = 1848 px, which
        // heightRatio values between 0 and 1 are applied to.
        availableHeight = displayMetrics.heightPixels - BarUtil.getBarHeight(context);

        // Inflating with a null parent drops the root's layout_* attributes, so
        // onAttachedToWindow() sets the size later.
        contentView = LayoutInflater.from(getContext()).inflate(getLayoutId(), null);
        // Defaults to the simple class name; callers can replace it because the field is public.
        tag = this.getClass().getSimpleName();
        setContentView(contentView);

        // Runs before initView(), so a subclass can turn outside-touch cancelling back off there.
        setCanceledOnTouchOutside(true);
        //初始化界面控件
        initView();
    }

    /**
     * 初始化界面控件的显示数据
     */
    public abstract void initView();

    /**
     * 布局id
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 从 contentView 中查找
     */
    public <T extends View> T findView(@IdRes int viewId) {
        // Unchecked cast: asking for the wrong view type fails with ClassCastException at the
        // caller's assignment. An id not found in contentView gives null.
        return (T) contentView.findViewById(viewId);
    }

    /**
     * 绑定 单击事件
     *
     * @param viewId
     */
    public D bindClick(@IdRes int viewId) {
        // A missing id is skipped quietly rather than throwing.
        View view = findView(viewId);
        if (view != null) {
            view.setOnClickListener(this);
        }
        return (D) this;
    }

    /**
     * 绑定viewId view单击事件
     *
     * @param viewIds view viewIds
     */
    public D bindClicks(@IdRes int... viewIds) {
        // A null array binds nothing; each id goes through bindClick(), so missing ones are
        // skipped.
        for (int i = 0; viewIds != null && i < viewIds.length; i++) {
            bindClick(viewIds[i]);
        }
        return (D) this;
    }


    protected void setupWindow() {
        // The owner activity is set only when the context is itself an Activity; a wrapping
        // context leaves it unset.
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }
        windowMode = 0;
        //去除标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置透明
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    /**
     * Stores the gravity and applies it to the window right away, so it works before or after
     * show().
     */
    public D setDialogGravity(int gravity) {
        this.gravity = gravity;
        Window window = getWindow();
        window.setGravity(gravity);
        return (D) this;
    }

    /**
     * Sizing happens at attach time, so ratios assigned any time before the dialog is shown take
     * effect.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // 比例为 0 时包裹内容，高度比例为 1 时填满
        int layoutWidth = widthRatio == 0f
                ? FrameLayout.LayoutParams.WRAP_CONTENT
                : (int) (displayMetrics.widthPixels * widthRatio);
        // widthRatio 0 wraps content; otherwise it is a share of the full screen width, e.g. 0.8 ×
        // 1080 = 864 px. Width has no MATCH_PARENT case.
        int layoutHeight;
        // heightRatio 0 wraps content and 1 fills the parent. Any other value scales
        // availableHeight, e.g. 0.5 × 1848 = 924 px.
        if (heightRatio == 0f) {
            layoutHeight = FrameLayout.LayoutParams.WRAP_CONTENT;
        } else if (heightRatio == 1f) {
            layoutHeight = FrameLayout.LayoutParams.MATCH_PARENT;
        } else {
            layoutHeight = (int) (availableHeight * heightRatio);
        }

        // Uses FrameLayout params because a dialog's content view sits inside a FrameLayout.
        contentView.setLayoutParams(new FrameLayout.LayoutParams(layoutWidth, layoutHeight));
    }
}
