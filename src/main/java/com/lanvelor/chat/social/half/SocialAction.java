/*
 * Event names passed as the first argument of SocialUIListener.onEvent, grouped by the page they
 * come from. Each list page has a follow click, a follow success or failure, and a user avatar
 * click. The show and hide names are sent by the dialog listeners in this package together with a
 * uuid.
 */
package com.lanvelor.chat.social.half;

public class SocialAction 
{
	/**
	 * Sent when the relation dialog shows; the matching hide name follows below.
	 */
	public static final String social_ui_relation_show = "social_ui_relation_show";
	public static final String social_ui_home_show = "social_ui_home_show";
	
	public static final String social_ui_relation_hide = "social_ui_relation_hide";
	public static final String social_ui_home_hide = "social_ui_home_hide";
	
	/**点击了查找页面中的关注*/
	public static final String social_click_follow_search = "social_click_follow_search";
	/**查找页的关注成功或失败*/
	public static final String social_follow_succ_search = "social_follow_succ_search";
	/**
	 * Failure pair of the search-page follow success above.
	 */
	public static final String social_follow_fail_search = "social_follow_fail_search";
	
	/**
	 * Clicking a user's avatar on the search page.
	 */
	public static final String social_click_user_head_search = "social_click_user_head_search";
	
	/*周边列表*/
	public static final String social_click_follow_near = "social_click_follow_near";
	/**
	 * Nearby list events; unlike the other lists, nearby also has unfollow click, success and
	 * failure.
	 */
	public static final String social_follow_succ_near = "social_follow_succ_near";
	public static final String social_follow_fail_near = "social_follow_fail_near";
	public static final String social_click_unfollow_near = "social_click_unfollow_near";
	public static final String social_unfollow_succ_near = "social_unfollow_succ_near";
	public static final String social_unfollow_fail_near = "social_unfollow_fail_near";
	public static final String social_click_user_head_near = "social_click_user_head_near";
	
	/*获取发现中的摇一摇列表*/
	public static final String social_click_follow_shake = "social_click_follow_shake";
	/**
	 * Shake list results for following.
	 */
	public static final String social_follow_succ_shake = "social_follow_succ_shake";
	public static final String social_follow_fail_shake = "social_follow_fail_shake";
	public static final String social_click_user_head_shake = "social_click_user_head_shake";
	
	/*获取发现中的扫一扫*/
	public static final String social_click_follow_scan = "social_click_follow_scan";
	/**
	 * Scan results for following.
	 */
	public static final String social_follow_succ_scan = "social_follow_succ_scan";
	public static final String social_follow_fail_scan = "social_follow_fail_scan";
	public static final String social_click_user_head_scan = "social_click_user_head_scan";
	
	/*获取发现中的雷达扫描*/
	public static final String social_click_follow_radar = "social_click_follow_radar";
	/**
	 * Radar scan results for following.
	 */
	public static final String social_follow_succ_radar = "social_follow_succ_radar";
	public static final String social_follow_fail_radar = "social_follow_fail_radar";
	public static final String social_click_user_head_radar = "social_click_user_head_radar";
	
	/*获取有兴趣的人列表*/
	public static final String social_click_follow_interest = "social_click_follow_interest";
	/**
	 * Interested-people list results for following.
	 */
	public static final String social_follow_succ_interest = "social_follow_succ_interest";
	public static final String social_follow_fail_interest = "social_follow_fail_interest";
	public static final String social_click_user_head_interest = "social_click_user_head_interest";
	
	/*获取粉丝列表*/
	public static final String social_click_follow_fans = "social_click_follow_fans";
	/**
	 * Fans list results for following.
	 */
	public static final String social_follow_succ_fans = "social_follow_succ_fans";
	public static final String social_follow_fail_fans = "social_follow_fail_fans";
	public static final String social_click_user_head_fans = "social_click_user_head_fans";
	
	/*获取关注列表*/
	public static final String social_click_user_head_followed = "social_click_user_head_followed";
	
	/*获取敌人列表*/
	public static final String social_click_follow_enemy = "social_click_follow_enemy";
	/**
	 * Enemy list results for following.
	 */
	public static final String social_follow_succ_enemy = "social_follow_succ_enemy";
	public static final String social_follow_fail_enemy = "social_follow_fail_enemy";
	public static final String social_click_user_head_enemy = "social_click_user_head_enemy";
	
	/**
	 * The blacked list, like the followed list, has only an avatar click.
	 */
	public static final String social_click_user_head_blacked = "social_click_user_head_blacked";
	
	
	/**
	 * Profile edits of the user's own avatar and nickname.
	 */
	public static final String social_update_user_avatar = "social_update_user_avatar";
	public static final String social_update_user_nick = "social_update_user_nick";
	
	/**
	 * The string values of the voice names drop the social_ prefix that the constant names carry.
	 */
	public static final String social_record_voice_start = "record_voice_start"; 
	public static final String social_record_voice_end = "record_voice_end"; 
	
	/**
	 * Voice playback start and end.
	 */
	public static final String social_play_voice_start = "play_voice_start"; 
	public static final String social_play_voice_end = "play_voice_end"; 
	
	/**
	 * Starting a chat with another user.
	 */
	public static final String social_click_chat_to = "social_click_chat_to"; 
	
	/**
	 * Share tap on the find-friend page.
	 */
	public static final String social_find_friend_page_click_share_to = "social_find_friend_page_click_share_to";
}
