/*
 * Receives the remark typed for one user. It records a stat with the presenter's uuid and asks the
 * login manager to store the remark under the user's uuid. The result goes to a
 * RemarkUpdateCallback, which applies the remark locally only on success.
 */
package com.lanvelor.chat.social.half.widget.relation.followed;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.login.LoginManager;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.widget.homepage.info.RemarkEditListener;
import com.lanvelor.chat.social.half.stat.StatUtil;

class RemarkInputCallback implements RemarkEditListener {
    final FollowedPresenter owner;
    private final UserInfo userInfo;

    RemarkInputCallback(FollowedPresenter owner, UserInfo userInfo) {
        this.owner = owner;
        this.userInfo = userInfo;
    }

    @Override
    public void onRemarkSubmitted(String remark) {
        StatUtil.recordStat(StatUtil.appendState("", owner.uuid), "");

        LoginManager loginManager = FNChat.get(LoginManager.class);
        loginManager.updateUserRemark(userInfo.uuid, remark)
                .setCallback(new RemarkUpdateCallback(this, userInfo, remark));
    }
}
