package com.lanvelor.chat.social.half.widget.relation.add.find.shake;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;

/**
 * <摇一摇结果页面监听器>
 */
public interface ShakeResultListener {
    /**
     * 点击关注按钮
     */
    public void onFollowClick(UserInfo user);

    /**
     * 一起玩监听
     */
    public void onPlayTogetherClick(UserInfo user);

    /**
     * 头像监听
     */
    public void onAvatarClick(UserInfo user);
}
