/*
 * Receives the text submitted from RemarkEditDialog and sends it as the user's remark.
 * RemarkResultCallback keeps the text so it can copy it onto the user only after the request
 * succeeds.
 */
package com.lanvelor.chat.social.half.widget.relation.enemy;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.login.LoginManager;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.widget.homepage.info.RemarkEditListener;

class RemarkSubmitListener implements RemarkEditListener {
    final EnemyPresenter presenter;
    private final UserInfo info;

RemarkSubmitListener(EnemyPresenter presenter, UserInfo info) {
            this.presenter = presenter;
            this.info = info;
        }

    @Override
    public void onRemarkSubmitted(String remark) {
        FNChat.get(LoginManager.class).updateUserRemark(info.uuid, remark)
                .setCallback(new RemarkResultCallback(this, info, remark));
    }
}
