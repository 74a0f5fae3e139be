package com.lanvelor.chat.social.half.widget.homepage.message.unread;

/**
 * Whether the logged-in user has unread replies on the message boards, as the last notification
 * count told.
 */
public class UnreadMessageState{
    public static boolean hasUnread;
}
