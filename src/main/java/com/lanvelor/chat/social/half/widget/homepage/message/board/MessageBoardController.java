package com.lanvelor.chat.social.half.widget.homepage.message.board;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.messageboard.MessageBoardManager;
import com.lanvelor.chat.lib.sdk.messageboard.entity.MessageBoard;
import com.lanvelor.chat.lib.sdk.messageboard.entity.MessageReply;
import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.ui.lib.util.FNLog;
import com.lanvelor.chat.ui.lib.util.quickadapter.FNQuickAdapter;

public class MessageBoardController{
    FNQuickAdapter<MessageBoard> adapter;
    Context context;
    String boardId;
    MessageBoard targetBoard;
    MessageReply targetReply;
    MessageBoardView view;
    private final int boardType;
    private final int pageSize;
    private String targetPrefix;
    int page;
    int total;

    public MessageBoardController(Context context, MessageBoardView messageBoardView, String str){
        this.page = 1;
        this.pageSize = 10;
        this.boardType = -1;
        this.total = 0;
        this.context = context;
        this.view = messageBoardView;
        this.boardId = str;
        this.adapter = createAdapter(context);
        loadFirstPage(str);
    }

    private FNQuickAdapter<MessageBoard> createAdapter(Context context){
        return new MessageBoardAdapter(MessageBoardController.this, context, R.layout.fnchat_homepage_message_list_item, null);
    }

    void setBoardTarget(MessageBoard messageBoard){
        this.targetBoard = messageBoard;
        this.targetPrefix = "@" + messageBoard.nick + ":";
        this.targetReply = null;
        this.view.setTargetName(new StringBuilder(String.valueOf(this.targetPrefix)).append(" ").toString());
        showKeyboard();
    }

    final void setReplyTarget(MessageReply messageReply, MessageBoard messageBoard){
        this.targetBoard = messageBoard;
        this.targetPrefix = "@" + messageReply.nick + ":";
        this.targetReply = messageReply;
        this.view.setTargetName(new StringBuilder(String.valueOf(this.targetPrefix)).append(" ").toString());
        showKeyboard();
    }

    void upvote(MessageBoard messageBoard){
        if(messageBoard != null && (!isEmpty(messageBoard.msgId))){
            FNChat.get(MessageBoardManager.class).upMessageBoard(messageBoard.msgId, true).setCallback(new MessageBoardUpCallback(MessageBoardController.this, messageBoard));
        }
    }

    private void showKeyboard(){
        ((InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    void cancelUpvote(MessageBoard messageBoard){
        if(messageBoard != null && (!isEmpty(messageBoard.msgId))){
            FNChat.get(MessageBoardManager.class).upMessageBoard(messageBoard.msgId, false).setCallback(new MessageBoardCancelUpCallback(MessageBoardController.this, messageBoard));
        }
    }

    private void publish(String str){
        if(!isEmpty(str)){
            if(!isEmpty(boardId)){
                FNChat.get(MessageBoardManager.class).publishMessageBoard(boardId, str).setCallback(new MessageBoardPostCallback(MessageBoardController.this, str));
            }
        }
    }

    private void reply(String str){
        if(!isEmpty(str)){
            if(!isEmpty(boardId)){
                String str2;
                if(this.targetReply != null){
                    str2 = this.targetReply.msgId;
                } else {
                    str2 = this.targetBoard.msgId;
                }
                String str3;
                if(this.targetReply != null){
                    str3 = this.targetReply.uid;
                } else {
                    str3 = this.targetBoard.uid;
                }
                FNChat.get(MessageBoardManager.class).replyMessageBoard(boardId, str, str2, str3, this.targetBoard.msgId).setCallback(new MessageBoardReplyCallback(MessageBoardController.this, str, str2, str3));
            }
        }
    }

    private boolean isEmpty(String str){
        return str == null || "".equals(str);
    }

    public void refresh(){
        if(!isEmpty(boardId)){
            FNChat.get(MessageBoardManager.class).fetchMessageBoardList(boardId, 1, 10, boardType).setCallback(new MessageBoardRefreshCallback(MessageBoardController.this));
        }
    }

    public void loadFirstPage(String boardId){
        if(this.boardId == null || "".equals(this.boardId)){
            view.showError("");
            return;
        }
        page = 1;
        view.showLoading();
        FNChat.get(MessageBoardManager.class).fetchMessageBoardList(boardId, page, 10, boardType).setCallback(new MessageBoardFirstPageCallback(MessageBoardController.this));
    }

    public void loadNextPage(){
        FNChat.get(MessageBoardManager.class).fetchMessageBoardList(boardId, page + 1, 10, boardType).setCallback(new MessageBoardMoreCallback(MessageBoardController.this));
    }

    public void send(String content){
        if(content == null || content.trim().length() == 0){
            FNLog.toast(context, "输入不能为空哦~");
            return;
        }
        // Reply only while a target is selected and still shown in the input bar
        if(targetBoard == null){
            publish(content);
            return;
        }
        if(view.isInputShown()){
            reply(content);
            return;
        }
        publish(content);
    }

    public boolean isSelf(String str){
        String str2 = FNChat.getUserInfo().uuid;
        return (!isEmpty(str2)) && str2.equals(str);
    }
}
