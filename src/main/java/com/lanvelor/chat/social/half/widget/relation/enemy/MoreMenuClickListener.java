/*
 * Opens a popup menu for a row's more button and passes the user's choice to
 * MenuItemSelectListener.
 */
package com.lanvelor.chat.social.half.widget.relation.enemy;

import android.view.View;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.common.widget.ActionPopupMenu;

class MoreMenuClickListener implements View.OnClickListener {
    final EnemyAdapter adapter;
    private final UserInfo info;

MoreMenuClickListener(EnemyAdapter adapter, UserInfo info) {
            this.adapter = adapter;
            this.info = info;
        }

    @Override
    public void onClick(View v) {
        // Two items: add remark, then either unfollow if the user is followed or private chat if
        // not. The value is read at tap time, so the menu follows the latest isFollowed.
        String[] menus = {"添加备注", info.isFollowed ? "取消关注" : "私聊"};
        // 每次点击都重新创建弹出菜单
        adapter.popupMenu = null;
        adapter.popupMenu = new ActionPopupMenu(adapter.context, menus, -1);
        adapter.popupMenu.setItemListener(new MenuItemSelectListener(this, info));
        adapter.popupMenu.show(v);
    }
}
