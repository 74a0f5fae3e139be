/*
 * Entity for a user's team JSON: four string fields filled by their KeyMap keys, each empty by
 * default.
 */
package com.lanvelor.chat.social.half;

import com.lanvelor.chat.lib.sdk.FNEntity;
import com.lanvelor.chat.lib.sdk.annotation.KeyMap;

public class TeamKV extends FNEntity{
	
	/**所属联盟标识*/
	@KeyMap("id")
	public String id = "";
	
	/*联盟的名称，*/
	@KeyMap("name")
	public String name = "";
	
	/*联盟的图标url*/
	@KeyMap("icon")
	public String icon = "";
	
	/*自己在联盟中的位置*/
	@KeyMap("position")
	public String position = "";
	
	public TeamKV() {}
	
	public TeamKV(String json) {
		fromJson(json);
	}
	
}
