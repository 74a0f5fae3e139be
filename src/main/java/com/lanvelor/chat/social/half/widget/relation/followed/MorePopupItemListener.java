/*
 * Handles a tap on a row's "more" popup entry. It forwards remark or unfollow for the bound user
 * to the adapter's listener.
 */
package com.lanvelor.chat.social.half.widget.relation.followed;

import android.widget.TextView;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.common.widget.PopupItemListener;

class MorePopupItemListener implements PopupItemListener {
    final MoreClickListener moreClick;
    private final UserInfo user;

    MorePopupItemListener(MoreClickListener moreClick, UserInfo user) {
        this.moreClick = moreClick;
        this.user = user;
    }

    @Override
    public void onItemClick(TextView textView) {
        if (moreClick.adapter.listener == null)
            return;

        // The item is chosen by its displayed text. Any other label does nothing, so renaming a
        // menu entry means changing these strings too.
        if ("添加备注".equals(textView.getText().toString())) {
            moreClick.adapter.listener.onRemarkName(user);
        } else if ("取消关注".equals(textView.getText().toString())) {
            moreClick.adapter.listener.onUnfollow(user);
        }
    }
}
