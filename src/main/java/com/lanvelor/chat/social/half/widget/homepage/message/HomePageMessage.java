/*
 * Message tab of a user's home page, holding one of two child views at a time. Those are the
 * message board, created lazily and kept, and the unread-replies view, built from the board's
 * unread count. The board's listener switches to the unread view; the unread view's close listener
 * switches back, clears the badge and drops the unread view. initViews shows the board first, then
 * asks the delegate, if any, to refresh.
 */
package com.lanvelor.chat.social.half.widget.homepage.message;

import android.content.Context;
import android.view.View;

import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.social.half.widget.base.BaseContentView;
import com.lanvelor.chat.social.half.widget.homepage.HomePageMessageDelegate;
import com.lanvelor.chat.social.half.widget.homepage.message.board.MessageBoardView;
import com.lanvelor.chat.social.half.widget.homepage.message.unread.UnreadMessageView;

public class HomePageMessage extends BaseContentView{
    /**
     * Created on the first getMessageBoard call and reused after that; the close listener reads it
     * directly.
     */
    MessageBoardView messageBoardView;
    String userId;
    /**
     * Cleared on close, so each opening builds a new view with the current count.
     */
    UnreadMessageView unreadMessageView;
    private Context context;
    private HomePageMessageDelegate delegate;

    public HomePageMessage(Context context, String userId){
        super(context);
        this.userId = userId;
        this.context = context;
    }

    /**
     * delegate is the home page's, asked to refresh its unread marks once the board is read. It
     * is null while the home page is still being built.
     */
    public HomePageMessage(Context context, String userId, HomePageMessageDelegate delegate){
        this(context, userId);
        this.delegate = delegate;
    }

    /**
     * Every child is removed first, so at most one of the two views is attached at once.
     */
    void showView(View view){
        removeAllViews();
        addView(view);
    }

    private void showMessageBoard(String str){
        showView(getMessageBoard(str));
    }

    /**
     * Builds, inits and wires the board only on the first call and returns the same instance after
     * that. The board is built for userId, not for str.
     */
    final View getMessageBoard(String str){
        if(messageBoardView == null){
            messageBoardView = new MessageBoardView(this.context, userId);
            messageBoardView.init();
            messageBoardView.setListener(new BoardMessageListener(this));
        }
        return messageBoardView;
    }

    final View getUnreadMessageView(){
        if(unreadMessageView == null){
            // Needs messageBoardView to exist already, because the unread count is read from it. A
            // hidden badge gives 0.
            unreadMessageView = new UnreadMessageView(getContext(), userId, messageBoardView.getUnreadMsgCount());
            unreadMessageView.init();
            unreadMessageView.setListener(new UnreadDoneListener(this));
        }
        return unreadMessageView;
    }

    @Override
    protected void initViews(View view){
        // Goes through getMessageBoard, so the board is created here on first display.
        showMessageBoard(userId);
        if(delegate != null){
            delegate.refresh(getContext(), userId);
        }
    }

    @Override
    protected void createPresenter() {
    }

    @Override
    protected int getLayoutId(){
        return R.layout.fnchat_homepage_init_message;
    }

    @Override
    public void onClick(View view){
    }
}
