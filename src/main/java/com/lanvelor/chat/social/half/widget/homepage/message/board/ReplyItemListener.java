/*
 * Callback for a tap on one reply, which receives that reply.
 */
package com.lanvelor.chat.social.half.widget.homepage.message.board;

import com.lanvelor.chat.lib.sdk.messageboard.entity.MessageReply;

public interface ReplyItemListener{
    void onReplyClick(MessageReply messageReply);
}
