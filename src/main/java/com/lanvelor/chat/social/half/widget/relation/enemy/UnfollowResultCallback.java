/*
 * Handles the unfollow response. On code 1 it clears isFollowed and redraws the list, so the row's
 * more menu offers private chat again; on failure it only shows the returned message. It reaches
 * the presenter through the click listener that started the request.
 */
package com.lanvelor.chat.social.half.widget.relation.enemy;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.ui.lib.util.FNLog;

class UnfollowResultCallback implements FNCallback<Void> {
    final UnfollowClickListener parent;
    private final UserInfo info;

UnfollowResultCallback(UnfollowClickListener parent, UserInfo info) {
            this.parent = parent;
            this.info = info;
        }

    public void onUnfollowResult(int code, String message, Void nothing) {
        if (code == 1) {
            info.isFollowed = false;
            parent.presenter.view.notifyDataChanged();
            FNLog.toastCover(parent.presenter.context, "已取消关注");
        } else {
            FNLog.toastCover(parent.presenter.context, "取消关注失败：" + message);
        }
    }

    @Override
    public void callback(int code, String message, Void nothing) {
        onUnfollowResult(code, message, nothing);
    }
}
