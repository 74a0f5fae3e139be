/*
 * Handles the result of a request to block a user. On code 1 it removes the user from the followed
 * view, tells registered relation listeners about both the block and the lost follow, and shows a
 * toast with the display name. Any other code toasts the server message.
 */
package com.lanvelor.chat.social.half.widget.relation.followed;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.common.util.ToastHelper;
import com.lanvelor.chat.social.half.stat.StatUtil;
import com.lanvelor.chat.social.half.widget.relation.RelationListenerRegistry;

class BlackCallback implements FNCallback<Void> {

    /**
     * 用户
     */
    private final UserInfo userInfo;

    /**
     * 用户名称
     */
    private final String displayName;

    final BlackClickListener owner;

    BlackCallback(BlackClickListener owner, UserInfo userInfo, String displayName) {
        this.owner = owner;
        this.userInfo = userInfo;
        this.displayName = displayName;
    }

    @Override
    public void callback(int resultCode, String resultMessage, Void data) {
        // Only result code 1 counts as success; every other code takes the failure branch.
        if (resultCode == 1) {
            owner.owner.view.removeUser(userInfo);
            RelationListenerRegistry.getInstance().notifyBlacked(userInfo);
            RelationListenerRegistry.getInstance().notifyUnfollowed(userInfo);
            ToastHelper.show(owner.owner.context, "" + displayName + "");
        } else {
            ToastHelper.show(owner.owner.context, resultMessage + "");
        }

        // This runs after both branches, so the stat records the raw result code and the
        // presenter's uuid whether or not the block worked.
        StatUtil.recordStat(StatUtil.appendState("", owner.owner.uuid)
                , StatUtil.appendFlag("", resultCode));
    }
}
