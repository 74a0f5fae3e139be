/*
 * Callbacks raised by the followed adapter, its row click listeners and the more popup, each with
 * the UserInfo of the row acted on.
 */
package com.lanvelor.chat.social.half.widget.relation.followed;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;

// 操作事件
public interface FollowedActionListener {

	// 进入聊天
	void onChat(UserInfo userInfo);
	
	/**
	 * Raised from the more popup's block entry.
	 */
	void onBlack(UserInfo userInfo);
	
	// 单行点击
	void onItemClick(UserInfo userInfo);
	
	// 删除
	void onRemove(UserInfo userInfo);

	// 添加关注
	void onFollow(UserInfo userInfo);

	// 取消关注
	void onUnfollow(UserInfo userInfo);
	
	// 备注名称
	void onRemarkName(UserInfo userInfo);

	// 一起玩
	void onPlayTogether(UserInfo userInfo);

}
