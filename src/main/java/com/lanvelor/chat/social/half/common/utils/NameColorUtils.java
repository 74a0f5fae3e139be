/*
 * Shows a user's display name in a color chosen by sex: male and female each have a color, and any
 * other sex value gets the unknown color.
 */
package com.lanvelor.chat.social.half.common.utils;

import android.widget.TextView;

import com.lanvelor.chat.lib.sdk.login.entity.SexType;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.social.half.common.util.UserNameUtil;

public class NameColorUtils {

	/**
	 * Shows the user's display name (remark, else nick, else uuid) in the sex's name color.
	 */
	public static void setNickname(TextView view, UserInfo user) {
		view.setText(UserNameUtil.getDisplayName(user));
		int colorRes = R.color.fnsocial_name_unknow;
		if (user.sex == SexType.MALE) {
			colorRes = R.color.fnsocial_name_boy;
		} else if (user.sex == SexType.FEMALE) {
			colorRes = R.color.fnsocial_name_girl;
		}
		// The color resource id is resolved to a color value here, because setTextColor takes the
		// value and not the id.
		view.setTextColor(view.getContext().getResources().getColor(colorRes));
	}
}
