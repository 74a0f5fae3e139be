/*
 * Names the UIConfig keys read by the social views and writes their default values into UIConfig.
 * Every value is stored as a string: flags as "true" or "false", side-bar menus as comma-separated
 * labels, and each default menu as one of those labels. init overwrites whatever those keys held,
 * so a later override such as UIConfigLdbys.setup has to run after it.
 */
package com.lanvelor.chat.social.half;

import android.content.Context;

import com.lanvelor.chat.ui.lib.UIConfig;

public class SocialConfig {

	
	public static final String home_side_bar_menus = "home_side_bar_menus";
	public static final String social_side_bar_menus = "social_side_bar_menus";

	/**
	 * Each default menu names one label from the matching menu list, for example "首页" from
	 * "首页,照片,留言".
	 */
	public static final String home_side_bar_default_menu = "home_side_bar_default_menu";
	public static final String social_side_bar_default_menu = "social_side_bar_default_menu";

	/**
	 * init sets this to a relative path ending in a .ttf font file.
	 */
	public static final String social_custom_font_assets_path = "social_custom_font_assets_path";
	
	public static final String social_show_sex = "social_show_sex";
	public static final String social_show_sign = "social_show_sign";
	public static final String social_show_like = "social_show_like";
	/**
	 * The constant's name and its key string differ, so code must look the flag up through this
	 * constant rather than by spelling out its name.
	 */
	public static final String social_show_level_replace_sign = "social_show_age_replace_sign";
	public static final String social_show_share_bar_when_click_share_to = "social_show_share_bar_when_click_share_to";

	public static final String social_show_homepage_when_click_user_head = "social_show_homepage_when_click_user_head";
	public static final String social_show_mutual_follow = "social_show_mutual_follow";
	//是否显示断线状态
	public static final String social_show_disconnected_status = "social_show_disconnected_status";
	//显示一起玩按钮
	public static final String social_show_button_play_together = "social_show_button_play_together";
	//显示分享到按钮
	public static final String social_show_button_share_to = "social_show_button_share_to";
	//是否显示分享到按钮分割线
	public static final String social_show_button_share_to_divider = "social_show_button_share_to_divider";
	public static final String social_can_click_chat_when_offline = "social_can_click_chat_when_offline";

	public static final String social_use_friend_replace_follow = "social_use_friend_replace_follow";
	public static final String game_home_link = "game_home_link";

	/**
	 * init sets this to the string "10"; readers must parse it as a number themselves.
	 */
	public static final String social_auto_refresh_time = "social_auto_refresh_time";

	public static final String social_can_click_tab_find_friends = "social_can_click_tab_find_friends";

	/**
	 * 右侧用户信息点击列表中，是否显示备注名
	 */
	public static final String social_show_remark_in_right_side_menu = "social_show_remark_in_right_side_menu";
	/**
	 * 右侧用户信息点击列表中，是否显示一起玩转组队
	 */
	public static final String social_show_playtogether_to_maketeam_in_right_side_menu = "social_show_playtogether_to_maketeam_in_right_side_menu";

	/**
	 * 是否常亮显示首页左侧边栏的分隔线
	 */
	public static final String social_show_always_home_left_sidemenu_divider = "social_show_always_home_left_sidemenu_divider";

	/**
	 * 回复来的数据，是否用性别着色
	 */
	public static final String social_if_reply_data_use_sex_text_color = "social_if_reply_data_use_sex_text_color";


	/**
	 * A plain mutable int, not a UIConfig entry, so init never resets it and any assignment
	 * changes it for every reader.
	 */
	public static int head_icon_sharp = 5;//按照半窗固定小头像的圆角值

	
	/**
	 * context is not read. A second call writes the same defaults again and discards any overrides
	 * made in between.
	 */
	public static void init(Context context) {
		UIConfig.setConfig(home_side_bar_menus, "首页,照片,留言");
		UIConfig.setConfig(social_side_bar_menus, "关注,粉丝,对手,黑名单,找朋友");
		
		UIConfig.setConfig(home_side_bar_default_menu, "首页");
		UIConfig.setConfig(social_side_bar_default_menu, "关注");

		UIConfig.setConfig(social_custom_font_assets_path, "fnchat/font/dinbold.ttf");
		UIConfig.setConfig(social_show_sex, "true");
		UIConfig.setConfig(social_show_sign, "true");
		UIConfig.setConfig(social_show_like, "true");
		UIConfig.setConfig(social_show_level_replace_sign, "false");
		
		UIConfig.setConfig(social_show_share_bar_when_click_share_to, "true");
		UIConfig.setConfig(social_show_homepage_when_click_user_head, "true");
		UIConfig.setConfig(social_show_mutual_follow, "true");
		UIConfig.setConfig(social_show_disconnected_status, "true");
		//是否显示一起玩按钮
		UIConfig.setConfig(social_show_button_play_together, "true");
		UIConfig.setConfig(social_show_button_share_to, "true");
		UIConfig.setConfig(social_can_click_chat_when_offline, "true");
		UIConfig.setConfig(social_use_friend_replace_follow, "false");
		UIConfig.setConfig(game_home_link, "http://portal.example");

		//刷新 时间间隔
		UIConfig.setConfig(social_auto_refresh_time, "10");
		//是否可点击查找好友标签
		UIConfig.setConfig(social_can_click_tab_find_friends, "true");

		UIConfig.setConfig(social_show_remark_in_right_side_menu, "false");
		UIConfig.setConfig(social_show_playtogether_to_maketeam_in_right_side_menu, "false");

		UIConfig.setConfig(social_show_always_home_left_sidemenu_divider, "false");

		UIConfig.setConfig(social_if_reply_data_use_sex_text_color, "false");
		// Each key is written only once in init, so the order of these calls does not affect the
		// result.
		UIConfig.setConfig(social_show_button_share_to_divider, "true");
	}
}
