/*
 * Stand-in for the maker's chat SDK (com.lanvelor.chat.lib.sdk), which cannot be had here:
 * names a new file for a voice recording (AMR, as the recorder writes), in the voice folder of
 * the host Context's cache (FNChat.init), else of the system's temporary folder.
 */
package com.lanvelor.chat.lib.sdk.msg;

import android.content.Context;

import com.lanvelor.chat.lib.sdk.FNChat;

import java.io.File;

public class MsgBuilder {

	public static String genVoicePath() {
		Context context = FNChat.getContext();
		File base = context != null ? context.getCacheDir() : new File(System.getProperty("java.io.tmpdir"));
		File folder = new File(base, "voice");
		folder.mkdirs();
		return new File(folder, "voice_" + System.currentTimeMillis() + ".amr").getAbsolutePath();
	}
}
