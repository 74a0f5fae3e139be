package com.lanvelor.chat.social.half.common.utils;

import android.text.TextUtils;

import com.lanvelor.chat.lib.sdk.FNChat;

/**
 * What a user QR code holds: type 1 is a user card, with the user's uuid and the game and
 * platform it was made in.
 */
public class QrCodeInfo {
	public String uuid;
	public int type;
	public String gameId;
	public String platformId;

	/**
	 * null when the code can be used here; otherwise the message to show, as for a code made in
	 * another game or platform.
	 */
	public String getErrorMessage() {
		if (!TextUtils.equals(gameId, FNChat.getOption().gameId) || !TextUtils.equals(platformId, FNChat.getOption().platformId)) {
			return "非本游戏二维码";
		}
		return null;
	}
}
