/*
 * Holds the key names for user profile fields and registers which of them are fetched. init ties
 * three fetch configs to those keys through KVConfig.
 */
package com.lanvelor.chat.social.half;

import android.content.Context;

import com.lanvelor.chat.lib.sdk.kv.KVConfig;

public class ConfigKV {
	
	/**当前经验*/
	public static final String CURRENT_EXP = "exp";
	
	/**升级所需经验*/
	public static final String UPDATE_EXP = "max_exp";

	/**该用户的世界排名*/
	public static final String WORLD_RANK = "world_rank";
	
	/**奖杯*/
	public static final String TROPHY = "trophy";
	
	/**所属联盟*/
	public static final String TEAM = "guild";
	
	/**
	 * Also the key that BattleStatusKV maps through KeyMap.
	 */
	public static final String BATTLE_STATUS = "battle_status"; 
	
	public static void init(Context context) {
		String keys = KVConfig.joinKey(WORLD_RANK, TROPHY, TEAM, BATTLE_STATUS);
		
		// Only the logged-in user's own info fetch adds the two experience keys; the user-list and
		// relation-list fetches get the four shared keys.
		String keysWithExp = KVConfig.joinKey(WORLD_RANK, TROPHY, TEAM, BATTLE_STATUS, CURRENT_EXP, UPDATE_EXP); // 多两个经验字段
		
		KVConfig.setConfig(KVConfig.kv_login_fetch_user_info, keysWithExp);
		KVConfig.setConfig(KVConfig.kv_login_fetch_user_list, keys);
		KVConfig.setConfig(KVConfig.kv_relation_fetch_relation_list, keys);
	}
	
}
