/*
 * Acts on the item chosen in a row's more menu by matching the item's text against the labels that
 * MoreMenuClickListener puts in the menu.
 */
package com.lanvelor.chat.social.half.widget.relation.enemy;

import android.widget.TextView;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.common.widget.PopupItemListener;

class MenuItemSelectListener implements PopupItemListener {
    final MoreMenuClickListener owner;
    private final UserInfo info;

MenuItemSelectListener(MoreMenuClickListener owner, UserInfo info) {
            this.owner = owner;
            this.info = info;
        }

    @Override
    public void onItemClick(TextView item) {
        if (owner.adapter.actionListener != null) {
            String text = item.getText().toString();
            // These literals must stay identical to the menu strings; a text that matches none of
            // them, or a missing action listener, does nothing.
            if ("添加备注".equals(text)) {
                owner.adapter.actionListener.onRemarkClick(info);
            } else if ("取消关注".equals(text)) {
                owner.adapter.actionListener.onUnfollowClick(info);
            } else if ("私聊".equals(text)) {
                owner.adapter.actionListener.onChatClick(info);
            }
        }
    }
}
