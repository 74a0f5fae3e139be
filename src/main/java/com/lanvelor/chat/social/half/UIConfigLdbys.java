/*
 * Applies a reduced social layout on top of the SocialConfig defaults: one home menu, only the
 * friend-finding relation menu, fewer profile fields and a different game home link. It overwrites
 * only the keys it names, so the rest keep their SocialConfig.init values. init must run first, or
 * it would put the defaults back.
 */
package com.lanvelor.chat.social.half;

import android.content.Context;

import com.lanvelor.chat.ui.lib.UIConfig;
import com.lanvelor.chat.ui.lib.util.FNLog;

public class UIConfigLdbys {


    public static void setup(Context context) {

        

        // Each default menu is set to the single label its menu list now holds, for example "找朋友".
        UIConfig.setConfig(SocialConfig.home_side_bar_menus, "首页");
        UIConfig.setConfig(SocialConfig.social_side_bar_menus, "找朋友");

        UIConfig.setConfig(SocialConfig.home_side_bar_default_menu, "首页");
        UIConfig.setConfig(SocialConfig.social_side_bar_default_menu, "找朋友");

        UIConfig.setConfig(SocialConfig.social_show_sex, "false");
        UIConfig.setConfig(SocialConfig.social_show_sign, "false");
        UIConfig.setConfig(SocialConfig.social_show_like, "false");
        UIConfig.setConfig(SocialConfig.social_show_level_replace_sign, "true");

        UIConfig.setConfig(SocialConfig.social_show_share_bar_when_click_share_to, "false");
        UIConfig.setConfig(SocialConfig.social_show_homepage_when_click_user_head, "false");
        UIConfig.setConfig(SocialConfig.social_show_mutual_follow, "false");
        UIConfig.setConfig(SocialConfig.social_show_disconnected_status, "true");

        UIConfig.setConfig(SocialConfig.social_show_button_play_together, "false");
        UIConfig.setConfig(SocialConfig.social_show_button_share_to, "true");

        UIConfig.setConfig(SocialConfig.social_use_friend_replace_follow, "true");
        UIConfig.setConfig(SocialConfig.game_home_link, "http://portal.example/site/home/index/ldbys.html");
        UIConfig.setConfig(SocialConfig.social_can_click_chat_when_offline, "false");

        FNLog.i("UIConfigLdbys.setup ok...");
    }
}
