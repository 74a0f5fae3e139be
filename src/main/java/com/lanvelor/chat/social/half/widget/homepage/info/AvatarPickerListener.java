/*
 * Receives a chosen avatar URL, or a call when the own-photos add tile is tapped.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

public interface AvatarPickerListener {
    void onAvatarSelected(String str);

    void onPickCancelled();
}
