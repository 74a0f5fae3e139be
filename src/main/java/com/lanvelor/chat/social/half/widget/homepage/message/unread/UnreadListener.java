package com.lanvelor.chat.social.half.widget.homepage.message.unread;

/**
 * Told by UnreadMessageView when the user closes it.
 */
public interface UnreadListener{
    void onClose();
}
