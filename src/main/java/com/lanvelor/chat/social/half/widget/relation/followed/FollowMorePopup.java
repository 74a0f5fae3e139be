/*
 * Builds a small popup menu with remark, unfollow and block buttons and places it beside an anchor
 * view. The constructor inflates the layout and routes all three buttons to one
 * PopupClickListener. That listener calls the FollowMoreListener set through setListener and then
 * dismisses the popup. toggle shows the popup at a screen position computed from the anchor, or
 * dismisses it if it is already showing.
 */
package com.lanvelor.chat.social.half.widget.relation.followed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.ui.lib.util.DensityUtil;

public class FollowMorePopup extends PopupWindow {

    /**
     * Kept so toggle can measure it again when it computes the position.
     */
    private LinearLayout contentView;

    /**
     * Package-visible so PopupClickListener can find the clicked button by comparing references.
     */
    Button remarkButton;
    Button unfollowButton;
    Button blackButton;

    /**
     * May stay null; the click listener checks for null before calling it, so the popup still
     * dismisses without a listener.
     */
    FollowMoreListener listener;

    private View.OnClickListener itemClickListener = new PopupClickListener(this);

    public FollowMorePopup(Context context) {

        contentView = (LinearLayout) LayoutInflater.from(context)
                .inflate(R.layout.fnsocial_popwindow_follow_more, null);
        remarkButton = (Button) contentView.findViewById(R.id.fnsocial_item_more_btn_remark_name);
        unfollowButton = (Button) contentView.findViewById(R.id.fnsocial_item_more_btn_unfollow);
        blackButton = (Button) contentView.findViewById(R.id.fnsocial_item_more_btn_blacked);

        remarkButton.setOnClickListener(itemClickListener);
        unfollowButton.setOnClickListener(itemClickListener);
        blackButton.setOnClickListener(itemClickListener);

        // 设置弹窗的View
        contentView.measure(0, 0);
        this.setContentView(contentView);
        this.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();

        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0);
        this.setBackgroundDrawable(dw);
    }

    /**
     * Returns the screen x and y of the popup's top-left corner. The popup always sits left of the
     * anchor with a 10dp gap. Vertically its top aligns with the anchor's top, unless the space
     * from the anchor's top to the screen bottom is smaller than the popup; then its bottom aligns
     * with the anchor's bottom. Example: a 2000px screen, an anchor at y=1900 with height 60 and a
     * popup 300px tall give 100 < 300, so y = 1900 + 60 - 300 = 1660.
     */
    private int[] calculateLocation(View anchor, View popupView) {
        int[] location = new int[2];

        // 获取按钮在屏幕上的位置
        int[] buttonLocation = new int[2];
        anchor.getLocationOnScreen(buttonLocation);
        int buttonX = buttonLocation[0];
        int buttonY = buttonLocation[1];

        int buttonHeight = anchor.getHeight();
        int buttonWidth = anchor.getWidth();

        // 获取屏幕尺寸
        int screenHeight = anchor.getContext().getResources().getDisplayMetrics().heightPixels;

        // 获取PopupWindow的尺寸
        popupView.measure(0, 0);
        int popupWidth = popupView.getMeasuredWidth();
        int popupHeight = popupView.getMeasuredHeight();

        // 计算左右间距
        int horizontalOffset = DensityUtil.dp2px(anchor.getContext(), 10); // 10dp间距

        // 检查底部空间是否足够（简化版）
        boolean showAbove = screenHeight - buttonY < popupHeight;

        if (showAbove) {
            // 弹窗底部与按钮底部对齐
            location[0] = buttonX - popupWidth - horizontalOffset; // 左侧留10dp间距
            location[1] = buttonY + buttonHeight - popupHeight;
        } else {
            // 弹窗顶部与按钮顶部对齐
            location[0] = buttonX - popupWidth - horizontalOffset; // 左侧留10dp间距
            location[1] = buttonY;
        }

        return location;
    }

    /**
     * Calling this twice with the same anchor opens the popup and then closes it.
     */
    public void toggle(View anchor) {
        if (!isShowing()) {
            int[] location = calculateLocation(anchor, contentView);
            // LEFT|TOP gravity makes the offsets absolute screen coordinates for the popup's
            // top-left corner.
            showAtLocation(anchor, Gravity.LEFT | Gravity.TOP,
                    location[0], location[1]);
        } else {
            dismiss();
        }
    }

    public void setListener(FollowMoreListener listener) {
        this.listener = listener;
    }
}
