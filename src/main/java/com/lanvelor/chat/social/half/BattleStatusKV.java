/*
 * Entity that maps the battle_status key onto battleStatus and reports whether the user is in a
 * battle.
 */
package com.lanvelor.chat.social.half;

import com.lanvelor.chat.lib.sdk.FNEntity;
import com.lanvelor.chat.lib.sdk.annotation.KeyMap;

/**
 * 用户的战斗状况
 */
public class BattleStatusKV extends FNEntity{

	/**
	 * Only this exact value means in battle; any other value, including the empty default, means
	 * not in battle.
	 */
	private final String STATUS_BEING_BATTLE = "1";
	
	/**在战斗中为"1"*/
	@KeyMap(ConfigKV.BATTLE_STATUS)
	public String battleStatus = "";
	
	public BattleStatusKV() {}
	
	public BattleStatusKV(String json) {
		fromJson(json);
	}
	
	/**
	 * Returns true only for exactly "1". equals compares the value untrimmed, so " 1" gives false,
	 * and null or blank gives false.
	 */
	public boolean isBeingBattle() {
		return battleStatus != null && battleStatus.trim().length() > 0 && STATUS_BEING_BATTLE.equals(battleStatus);
	}
}
