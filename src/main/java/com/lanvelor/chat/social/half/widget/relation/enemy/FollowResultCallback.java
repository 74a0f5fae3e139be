/*
 * Handles the result of a follow request started by EnemyPresenter.follow. On code 1 it marks the
 * user as followed, redraws the list, shows a toast and reports a success event. Otherwise it
 * shows the returned message and reports a failure event, leaving isFollowed unchanged.
 */
package com.lanvelor.chat.social.half.widget.relation.enemy;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.FNChatSocial;
import com.lanvelor.chat.ui.lib.util.FNLog;

class FollowResultCallback implements FNCallback<Void> {
    final EnemyPresenter presenter;
    private final UserInfo info;

FollowResultCallback(EnemyPresenter presenter, UserInfo info) {
            this.presenter = presenter;
            this.info = info;
        }

    public void onFollowResult(int code, String message, Void nothing) {
        if (code == 1) {
            // 关注成功
            info.isFollowed = true;
            presenter.view.notifyDataChanged();
            FNLog.toastCover(presenter.context, "已关注");
            if (FNChatSocial.getInstance().getUIListener() != null) {
                FNChatSocial.getInstance().getUIListener().onEvent("social_follow_succ_enemy", info);
            }
        } else {
            FNLog.toastCover(presenter.context, "关注失败：" + message);
            if (FNChatSocial.getInstance().getUIListener() != null) {
                FNChatSocial.getInstance().getUIListener().onEvent("social_follow_fail_enemy", info);
            }
        }
    }

    @Override
    public void callback(int code, String message, Void nothing) {
        onFollowResult(code, message, nothing);
    }
}
