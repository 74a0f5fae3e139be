/*
 * Opens a row's More popup with two items: add remark, and then either unfollow or private chat
 * depending on whether the user is followed.
 */
package com.lanvelor.chat.social.half.widget.relation.fans;

import android.view.View;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.common.widget.ActionPopupMenu;

class MoreClickListener implements View.OnClickListener {
    private final UserInfo user;
    final FansAdapter adapter;

    MoreClickListener(FansAdapter adapter, UserInfo user) {
        this.adapter = adapter;
        this.user = user;
    }

    public void onClick(View v) {
        // isFollowed is read at click time, so the menu reflects any follow or unfollow result
        // already applied to the user.
        String[] menuItems = new String[]{"添加备注", this.user.isFollowed ? "取消关注" : "私聊"};
        // The adapter keeps only the latest menu; every click builds a new one.
        this.adapter.popupMenu = null;
        this.adapter.popupMenu = new ActionPopupMenu(this.adapter.hostContext, menuItems, -1);
        this.adapter.popupMenu.setItemListener(new MenuItemClickListener(this, this.user));
        this.adapter.popupMenu.show(v);
    }
}
