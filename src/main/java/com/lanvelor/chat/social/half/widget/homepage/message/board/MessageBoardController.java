/*
 * Drives one user's message board. It pages the board list from the MessageBoardManager, publishes
 * new messages, posts replies, and sets or clears upvotes. Each request gets its own callback
 * object built with this controller, and the fields are package-visible alongside those callback
 * classes. The view passes typed text to send; the target chosen through setBoardTarget or
 * setReplyTarget decides whether the text goes out as a reply or as a new message.
 */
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
    /**
     * Built in the constructor before the first load request is sent.
     */
    FNQuickAdapter<MessageBoard> adapter;
    Context context;
    /**
     * The board being shown, which is the home page user's id as passed in by MessageBoardView.
     */
    String boardId;
    /**
     * The board message a reply belongs to; it stays null until an item or reply is picked.
     */
    MessageBoard targetBoard;
    /**
     * Null when replying to the board message itself; otherwise the specific reply being answered.
     */
    MessageReply targetReply;
    MessageBoardView view;
    private final int boardType;
    private final int pageSize;
    private String targetPrefix;
    /**
     * The last page loaded. loadFirstPage resets it to 1, and loadNextPage asks for page + 1.
     */
    int page;
    int total;

    public MessageBoardController(Context context, MessageBoardView messageBoardView, String boardId){
        this.page = 1;
        // Every fetch asks for 10 items, and refresh always re-reads page 1 at this size.
        this.pageSize = 10;
        // Passed unchanged as the type argument on every list fetch.
        this.boardType = -1;
        this.total = 0;
        this.context = context;
        this.view = messageBoardView;
        this.boardId = boardId;
        this.adapter = createAdapter(context);
        // The constructor starts loading itself. With an empty boardId the view shows an error
        // instead.
        loadFirstPage(boardId);
    }

    private FNQuickAdapter<MessageBoard> createAdapter(Context context){
        return new MessageBoardAdapter(this, context, R.layout.fnchat_homepage_message_list_item, null);
    }

    void setBoardTarget(MessageBoard messageBoard){
        this.targetBoard = messageBoard;
        // For example, nick "Ann" gives the prefix "@Ann:" and the label "@Ann: ". Clearing
        // targetReply makes send answer the board message itself.
        this.targetPrefix = "@" + messageBoard.nick + ":";
        this.targetReply = null;
        this.view.setTargetName(this.targetPrefix + " ");
        showKeyboard();
    }

    /**
     * The parent board message stays as targetBoard, while the prefix names the reply's author and
     * that reply becomes the target.
     */
    final void setReplyTarget(MessageReply messageReply, MessageBoard messageBoard){
        this.targetBoard = messageBoard;
        this.targetPrefix = "@" + messageReply.nick + ":";
        this.targetReply = messageReply;
        this.view.setTargetName(this.targetPrefix + " ");
        showKeyboard();
    }

    void upvote(MessageBoard messageBoard){
        // A null message or an empty msgId sends nothing. The callback receives the message so the
        // result can be applied to it.
        if(messageBoard != null && (!isEmpty(messageBoard.msgId))){
            FNChat.get(MessageBoardManager.class).upMessageBoard(messageBoard.msgId, true).setCallback(new MessageBoardUpCallback(this, messageBoard));
        }
    }

    /**
     * Toggles the soft keyboard through the system InputMethodManager so the user can type the
     * reply.
     */
    private void showKeyboard(){
        ((InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    void cancelUpvote(MessageBoard messageBoard){
        if(messageBoard != null && (!isEmpty(messageBoard.msgId))){
            // The same upMessageBoard call as upvote, but with false and a separate callback.
            FNChat.get(MessageBoardManager.class).upMessageBoard(messageBoard.msgId, false).setCallback(new MessageBoardCancelUpCallback(this, messageBoard));
        }
    }

    private void publish(String content){
        // Empty content or an empty boardId sends nothing, with no feedback to the user.
        if(!isEmpty(content)){
            if(!isEmpty(boardId)){
                FNChat.get(MessageBoardManager.class).publishMessageBoard(boardId, content).setCallback(new MessageBoardPostCallback(this, content));
            }
        }
    }

    private void reply(String content){
        if(!isEmpty(content)){
            if(!isEmpty(boardId)){
                String targetMsgId;
                // A selected reply wins over the board message. Answering reply R under message B
                // sends R's msgId and uid as the target, and B's msgId is always passed last.
                if(this.targetReply != null){
                    targetMsgId = this.targetReply.msgId;
                } else {
                    // targetBoard must be non-null on this path. send only calls reply after
                    // checking it.
                    targetMsgId = this.targetBoard.msgId;
                }
                String targetUid;
                if(this.targetReply != null){
                    targetUid = this.targetReply.uid;
                } else {
                    targetUid = this.targetBoard.uid;
                }
                FNChat.get(MessageBoardManager.class).replyMessageBoard(boardId, content, targetMsgId, targetUid, this.targetBoard.msgId).setCallback(new MessageBoardReplyCallback(this, content, targetMsgId, targetUid));
            }
        }
    }

    /**
     * null and "" count as empty, but whitespace-only text does not, which is why send trims on
     * its own.
     */
    private boolean isEmpty(String str){
        return str == null || "".equals(str);
    }

    public void refresh(){
        if(!isEmpty(boardId)){
            // Re-reads page 1 without resetting page or showing the loading state, unlike
            // loadFirstPage.
            FNChat.get(MessageBoardManager.class).fetchMessageBoardList(boardId, 1, pageSize, boardType).setCallback(new MessageBoardRefreshCallback(this));
        }
    }

    public void loadFirstPage(String boardId){
        // The guard checks the field while the fetch below uses the argument; the constructor
        // passes the same value to both.
        if(this.boardId == null || "".equals(this.boardId)){
            view.showError("");
            return;
        }
        page = 1;
        view.showLoading();
        // showLoading comes first, so the board stays in the loading state until the callback
        // replaces it.
        FNChat.get(MessageBoardManager.class).fetchMessageBoardList(boardId, page, pageSize, boardType).setCallback(new MessageBoardFirstPageCallback(this));
    }

    public void loadNextPage(){
        // The page field is not advanced here, and boardId is not checked.
        FNChat.get(MessageBoardManager.class).fetchMessageBoardList(boardId, page + 1, pageSize, boardType).setCallback(new MessageBoardMoreCallback(this));
    }

    public void send(String content){
        // Null, empty and whitespace-only text are all rejected with a toast before anything is
        // sent.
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

    public boolean isSelf(String uid){
        // Compares against the logged-in user's uuid. When that uuid is empty the result is false,
        // so no uid ever matches it.
        String selfUid = FNChat.getUserInfo().uuid;
        return (!isEmpty(selfUid)) && selfUid.equals(uid);
    }
}
