/*
 * Picks a user's display name: a non-blank remark beats a non-blank nick, which beats uuid, and
 * null info gives "". Example: nick "Ann" with remark " " gives "Ann".
 */
package com.lanvelor.chat.social.half.common.util;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;

public class UserNameUtil {

	public static String getDisplayName(UserInfo info) {
		String name = "";
		if (info == null) {
			name = "";
		} else {
			name = info.uuid;
			if (info.nick != null && info.nick.trim().length()>0) {
				name = info.nick;
			}

			if (info.remark != null && info.remark.trim().length()>0) {
				name = info.remark;
			}
		}
		return name;
	}
	
}
