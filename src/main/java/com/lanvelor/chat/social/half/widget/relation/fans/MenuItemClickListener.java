/*
 * Handles a tap in the More popup, choosing the action by the item's visible text: add remark,
 * unfollow or private chat. Text that matches none of these is ignored, and nothing happens when
 * no action listener is set.
 */
package com.lanvelor.chat.social.half.widget.relation.fans;

import android.widget.TextView;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.common.widget.PopupItemListener;

class MenuItemClickListener implements PopupItemListener {
    private final UserInfo user;
    final MoreClickListener parent;

    MenuItemClickListener(MoreClickListener parent, UserInfo user) {
        this.parent = parent;
        this.user = user;
    }

    public void onItemClick(TextView itemView) {
        if (this.parent.adapter.actionListener != null) {
            // The match is on text, so these literals must stay identical to the ones
            // MoreClickListener puts in the menu.
            String clickItem = itemView.getText().toString();
            if ("添加备注".equals(clickItem)) {
                this.parent.adapter.actionListener.onRemark(this.user);
            } else if ("取消关注".equals(clickItem)) {
                this.parent.adapter.actionListener.onUnfollow(this.user);
            } else if ("私聊".equals(clickItem)) {
                this.parent.adapter.actionListener.onChat(this.user);
            }
        }
    }
}
