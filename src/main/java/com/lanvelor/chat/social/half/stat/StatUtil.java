/*
 * Builds stat tags by appending result and user-state codes, and wraps stat calls so that their
 * failures are logged instead of thrown.
 */
package com.lanvelor.chat.social.half.stat;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.stat.Stat;
import com.lanvelor.chat.lib.sdk.stat.entity.StatState;
import com.lanvelor.chat.ui.lib.util.FNLog;

public class StatUtil {

	// 操作结果后缀，成功为""，失败为o
	public static String toSuffix(boolean result) {
		return result ? "" : "o";
	}
	
	//操作结果，成功为s,失败为f
	public static String toFlag(boolean result) {
		return result ? "s" : "f";
	}
	
	/**
	 * Any Throwable from Stat.record is caught and logged, so stat failures never reach the
	 * caller.
	 */
	public static void recordStat(String tag, String message) {
		try {
			Stat.record(tag, message);
		} catch (Throwable e) {
			FNLog.i(""+e);
		}
	}
	
	// 当前用户状态, 获取失败时本人为"", 其他为"o"
	public static String getState(String uuid) {
		String state = "";
		try {
			state = StatState.who(uuid);
		}catch (Throwable e) {
			FNLog.i(""+e);
			state = isCurrentUser(uuid) ? "" : "o";
		}
		return state;
	}
	
	/**
	 * A null or empty uuid gives false without asking FNChat for the current user.
	 */
	public static boolean isCurrentUser(String uuid) {
		return (uuid != null && uuid.length()!=0) ? uuid.equals(FNChat.getUserInfo().uuid) : false;
	}
	
	public static String appendState(String tag, String uuid) {
		return tag + getState(uuid);
	}

	public static String appendSuffix(String tag, boolean result) {
		return tag + toSuffix(result);
	}

	/**
	 * Only 1 counts as success: appendFlag("x", 1) gives "xs", while 0 or 2 give "xf".
	 */
	public static String appendFlag(String tag, int result) {
		return tag + toFlag(result==1);
	}
	
}
