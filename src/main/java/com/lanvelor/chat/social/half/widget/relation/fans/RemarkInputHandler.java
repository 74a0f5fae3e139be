/*
 * Receives the remark entered in RemarkEditDialog for one fan and sends it through
 * LoginManager.updateUserRemark. The entered text is handed to RemarkResultCallback, so it is
 * stored on the user only after the server accepts it.
 */
package com.lanvelor.chat.social.half.widget.relation.fans;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.login.LoginManager;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.widget.homepage.info.RemarkEditListener;

class RemarkInputHandler implements RemarkEditListener {
    private final UserInfo user;
    final FansPresenter presenter;

    RemarkInputHandler(FansPresenter presenter, UserInfo user) {
        this.presenter = presenter;
        this.user = user;
    }

    public void onRemarkSubmitted(String remark) {
        FNChat.get(LoginManager.class).updateUserRemark(this.user.uuid, remark).setCallback(new RemarkResultCallback(this, this.user, remark));
    }
}
