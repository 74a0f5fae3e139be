/*
 * Notified by either VoiceProgressBar countdown when it finishes.
 */
package com.lanvelor.chat.social.half.common.widget;

public interface VoiceProgressListener {
	public void onPlayFinished();
}
