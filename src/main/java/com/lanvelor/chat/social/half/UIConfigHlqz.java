/*
 * Configures the shared chat UI library for one game by writing string settings under fixed keys
 * through UIConfig.setConfig. It also loads a bundled typeface and calls ConfigKV.init last. All
 * of this work happens in the single static setup call. Every value is passed as text, so flags,
 * resource IDs and offsets are all stored as strings.
 */
package com.lanvelor.chat.social.half;

import android.content.Context;

import com.lanvelor.chat.ui.lib.UIConfig;
import com.lanvelor.chat.ui.lib.font.TypefaceHolder;
import com.lanvelor.chat.ui.lib.util.FNLog;

public class UIConfigHlqz {

    /**
     * Relative font path given to TypefaceHolder.load along with the context in setup.
     */
    public static final String FONT_PATH_IN_ASSETS = "fnchat/font/fangzhenghei.ttf";

    public static void setup(Context context) {
        UIConfig.setConfig("social_game_name", "hlqz");
        // Menu lists are single comma-separated strings; this one splits into three entries, and
        // the home default set below repeats one of them exactly.
        UIConfig.setConfig("home_side_bar_menus", "首页,照片,留言");
        // This list splits into five entries; the social default set below is its first entry.
        UIConfig.setConfig("social_side_bar_menus", "关注,粉丝,对手,黑名单,找朋友");
        UIConfig.setConfig("home_side_bar_default_menu", "首页");
        UIConfig.setConfig("social_side_bar_default_menu", "关注");
        // Flags are stored as the exact text "true" or "false", not as booleans.
        UIConfig.setConfig("social_show_sex", "true");
        UIConfig.setConfig("social_show_sign", "true");
        UIConfig.setConfig("social_show_like", "true");
        UIConfig.setConfig("social_show_age_replace_sign", "false");
        UIConfig.setConfig("social_show_share_bar_when_click_share_to", "true");
        UIConfig.setConfig("social_show_homepage_when_click_user_head", "true");
        UIConfig.setConfig("social_show_mutual_follow", "true");
        UIConfig.setConfig("social_show_disconnected_status", "true");
        UIConfig.setConfig("social_show_button_play_together", "true");
        UIConfig.setConfig("social_show_button_share_to", "true");
        UIConfig.setConfig("social_use_friend_replace_follow", "false");
        UIConfig.setConfig("game_home_link", "http://www.game-home.example");
        UIConfig.setConfig("social_can_click_chat_when_offline", "false");
        UIConfig.setConfig("social_can_click_tab_find_friends", "true");
        UIConfig.setConfig("social_show_remark_in_right_side_menu", "false");
        UIConfig.setConfig("social_show_playtogether_to_maketeam_in_right_side_menu", "true");
        UIConfig.setConfig("social_show_always_home_left_sidemenu_divider", "true");
        UIConfig.setConfig("social_show_button_share_to_divider", "false");
        UIConfig.setConfig("social_side_menu_use_float_selector", "false");
        UIConfig.setConfig("social_if_social_list_not_show_sex_text_color", "false");
        UIConfig.setConfig("social_if_message_list_not_show_sex_text_color", "false");
        UIConfig.setConfig("social_show_game_id", "true");
        // Concatenating with an empty string turns the int layout resource ID into its decimal
        // text so it fits the string-only setter.
        UIConfig.setConfig("social_qrcode_scan_page_layout_id", R.layout.evdevan_zxing_activity_capture + "");

        //font
        TypefaceHolder.getInstance().load(context, FONT_PATH_IN_ASSETS);

        //特殊
        UIConfig.setConfig("social_only_show_searchbar_enemy_tab", "true");
        UIConfig.setConfig("social_show_game_data_on_left_side_bar", "true");

        UIConfig.setConfig("social_use_default_pop_style", "false");
        UIConfig.setConfig("social_use_default_scan_anim", "false");

        UIConfig.setConfig("social_user_home_right_menu_guild", "true");

        // The horizontal offset is also stored as text, here the negative value -6.
        UIConfig.setConfig("social_relation_list_pop_offset_x", "-6");

        // ConfigKV.init runs after every setConfig call above, so all of these keys are already
        // set when it starts.
        ConfigKV.init(context);

        FNLog.i("UIConfigHlqz.setup ok...");
    }
}
