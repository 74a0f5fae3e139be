package com.lanvelor.chat.social.half.widget.homepage.message.unread;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.messageboard.entity.MessageBoard;
import com.lanvelor.chat.lib.sdk.messageboard.entity.MessageBoardData;
import com.lanvelor.chat.lib.sdk.messageboard.entity.MessageReply;
import com.lanvelor.chat.ui.lib.util.FNLog;

/**
 * One page of the user's board: keeps the replies others wrote to the user and asks for the next
 * page until the board is read. A failure is shown and ends the reading with what was kept.
 */
class UnreadPageCallback implements FNCallback<MessageBoardData>{
    final UnreadMessageView view;
    private final int page;

    UnreadPageCallback(UnreadMessageView view, int page){
        this.view = view;
        this.page = page;
    }

    @Override
    public void callback(int code, String msg, MessageBoardData data){
        if(code != 1){
            FNLog.toast(view.getContext(), msg);
            view.showReplies();
            return;
        }
        for(MessageBoard board : data.list){
            for(MessageReply reply : board.replies.list){
                if(FNChat.isMe(reply.targetUid) && !FNChat.isMe(reply.uid)){
                    view.replies.add(new UnreadReply(board, reply));
                }
            }
        }
        if(data.list.size() == UnreadMessageView.PAGE_SIZE && page * UnreadMessageView.PAGE_SIZE < data.totalCount){
            view.loadPage(page + 1);
        } else {
            view.showReplies();
        }
    }
}
