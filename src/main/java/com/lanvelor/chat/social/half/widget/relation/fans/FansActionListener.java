/*
 * Callbacks that a fans list row raises for the user it shows, one for each row action.
 * FansActionBridge implements them by delegating to FansPresenter.
 */
package com.lanvelor.chat.social.half.widget.relation.fans;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;

public interface FansActionListener {
    void onAvatarClick(UserInfo userInfo);

    void onChat(UserInfo userInfo);

    void onFollow(UserInfo userInfo);

    void onPlayTogether(UserInfo userInfo);

    void onRemark(UserInfo userInfo);

    void onUnfollow(UserInfo userInfo);
}
