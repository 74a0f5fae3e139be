package com.lanvelor.chat.social.half.widget.homepage;

/**
 * 首页视图事件监听器
 *
 */
public interface HomePageViewListener {
	/**
	 * 关闭首页事件
	 */
	public void onClose();
}
