/*
 * Stand-in for the maker's chat SDK (com.lanvelor.chat.lib.sdk), which cannot be had here:
 * uploads a recorded voice signature; answers its URL. The stand-in server (ChatServer) answers.
 */
package com.lanvelor.chat.lib.sdk.voice;

import android.content.Context;

import com.lanvelor.chat.lib.sdk.ChatServer;
import com.lanvelor.chat.lib.sdk.FNCall;

public class VoiceManager {

	public FNCall<String> uploadVoice(String voicePath, Context context) {
		return ChatServer.get().uploadVoice(voicePath);
	}
}
