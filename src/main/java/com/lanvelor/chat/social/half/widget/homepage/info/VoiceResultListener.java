/*
 * Receives the key of an uploaded voice signature together with its recorded duration.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

public interface VoiceResultListener {
    void onVoiceRecorded(String key, long duration);
}
