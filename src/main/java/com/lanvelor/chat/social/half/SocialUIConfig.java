/*
 * UI settings read by FNSocialUI.init, which loads this font through TypefaceHolder.
 */
package com.lanvelor.chat.social.half;

/**
 * ui相关的配置
 */
public class SocialUIConfig {
	public static final String FONT_PATH_IN_ASSETS = "font/cuyuan.ttf"; // 此处应写res/assets/下的路径。
}
