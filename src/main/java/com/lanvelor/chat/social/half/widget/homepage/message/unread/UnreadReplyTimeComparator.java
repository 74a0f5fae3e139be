package com.lanvelor.chat.social.half.widget.homepage.message.unread;

import java.util.Comparator;

/**
 * Newest first. Board times read "yyyy-MM-dd HH:mm", so their text order is their time order.
 */
class UnreadReplyTimeComparator implements Comparator<UnreadReply>{
    @Override
    public int compare(UnreadReply a, UnreadReply b){
        return b.reply.time.compareTo(a.reply.time);
    }
}
