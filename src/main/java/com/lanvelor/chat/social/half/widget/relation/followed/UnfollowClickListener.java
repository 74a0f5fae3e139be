/*
 * Sends an UNFOLLOW relation update for one user when clicked and leaves all UI changes to the
 * UnfollowCallback that receives the result. The second constructor takes the presenter from the
 * controller's view and gets the display name from UserNameUtil.
 */
package com.lanvelor.chat.social.half.widget.relation.followed;

import android.view.View;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.lib.sdk.relation.RelationManager;
import com.lanvelor.chat.lib.sdk.relation.entity.RelationType;
import com.lanvelor.chat.social.half.common.util.UserNameUtil;

class UnfollowClickListener implements View.OnClickListener {

    /**
     * 用户
     */
    private final UserInfo userInfo;

    /**
     * 用户名称
     */
    private final String displayName;

    final FollowedPresenter owner;

    UnfollowClickListener(FollowedPresenter owner, UserInfo userInfo, String displayName) {
        this.owner = owner;
        this.userInfo = userInfo;
        this.displayName = displayName;
    }

    // The controller's confirm dialog (own followed list): the result goes to the view's presenter.
    UnfollowClickListener(FollowedController controller, UserInfo userInfo) {
        this(controller.view.presenter, userInfo, UserNameUtil.getDisplayName(userInfo));
    }

    @Override
    public void onClick(View v) {
        RelationManager relationManager = FNChat.get(RelationManager.class);

        // The request identifies the user by uuid; the display name is passed along only for the
        // result toast.
        relationManager.updateRelation(userInfo.uuid, RelationType.UNFOLLOW)
                .setCallback(new UnfollowCallback(this, userInfo, displayName));
    }
}
