package com.lanvelor.chat.social.half.widget.homepage.message.unread;

import com.lanvelor.chat.lib.sdk.messageboard.entity.MessageBoard;
import com.lanvelor.chat.lib.sdk.messageboard.entity.MessageReply;

/**
 * A reply to the user and the board message it was written under.
 */
class UnreadReply{
    final MessageBoard board;
    final MessageReply reply;

    UnreadReply(MessageBoard board, MessageReply reply){
        this.board = board;
        this.reply = reply;
    }

    /**
     * The text the reply answers: the board message, or the reply it targets.
     */
    String getTargetContent(){
        for(MessageReply other : board.replies.list){
            if(other.msgId.equals(reply.targetMsgId)){
                return other.content;
            }
        }
        return board.content;
    }
}
