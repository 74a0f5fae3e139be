package com.lanvelor.chat.social.half.widget.relation.add.interest;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;

/**
 * 可能感兴趣页面监听
 */
public interface InterestedPeopleListener {
    /**
     * 头像点击
     */
    public void onAvatarClick(UserInfo user);

    /**
     * 点击关注
     */
    public void onFollowClick(UserInfo user);
    
    /**
     * 取消关注
     */
    public void onUnfollowClick(UserInfo user);

    /**
     * 点赞
     */
    public void onZanClick(UserInfo user);

    /**
     * 取消赞
     */
    public void onUnzanClick(UserInfo user);
    
    /**
     * 一起玩
     */
    public void onPlayTogetherClick(UserInfo user);
}
