/*
 * Sends the remark typed into the remark dialog as an update request for the bound user.
 */
package com.lanvelor.chat.social.half.widget.relation.followed;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.login.LoginManager;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.widget.homepage.info.RemarkEditListener;

class RemarkInputListener implements RemarkEditListener {
    final FollowedController controller;
    private final UserInfo user;

    RemarkInputListener(FollowedController controller, UserInfo user) {
        this.controller = controller;
        this.user = user;
    }

    @Override
    public void onRemarkSubmitted(String remark) {
        // The user and text go to RemarkUpdateCallback, so the result can be tied to them.
        // showRemarkDialog has already rejected a null user or blank uuid.
        FNChat.get(LoginManager.class).updateUserRemark(user.uuid, remark).setCallback(new RemarkUpdateCallback(this, user, remark));
    }
}
