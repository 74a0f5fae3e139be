package com.lanvelor.chat.social.half.widget.homepage.message.unread;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.messageboard.MessageBoardManager;
import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.social.half.widget.base.BaseContentView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The new replies others wrote to the user on the user's own board, newest first, each with the
 * text it answers. The SDK lists boards only, so the whole board is read page by page, the replies
 * to the user are picked out and the newest newCount of them (the board's unread count) are shown.
 * Its close button tells the UnreadListener.
 */
public class UnreadMessageView extends BaseContentView{
    static final int PAGE_SIZE = 10;

    UnreadListener listener;
    final List<UnreadReply> replies = new ArrayList<UnreadReply>();
    private UnreadReplyAdapter adapter;
    private TextView msgNumText;
    private View emptyView;
    private final int newCount;

    public UnreadMessageView(Context context, String uid, int newCount){
        super(context, uid);
        this.newCount = newCount;
    }

    @Override
    protected int getLayoutId(){
        return R.layout.fnchat_homepage_message_unread;
    }

    @Override
    protected void initViews(View view){
        msgNumText = (TextView) view.findViewById(R.id.message_unread_tv_msg_num);
        emptyView = view.findViewById(R.id.message_unread_list_empty);
        view.findViewById(R.id.message_unread_iv_close).setOnClickListener(this);
        adapter = new UnreadReplyAdapter(getContext());
        ((ListView) view.findViewById(R.id.message_unread_list_msg)).setAdapter(adapter);
        showLoading();
        loadPage(1);
    }

    final void loadPage(int page){
        FNChat.get(MessageBoardManager.class).fetchMessageBoardList(getUserId(), page, PAGE_SIZE, -1).setCallback(new UnreadPageCallback(this, page));
    }

    /**
     * The whole board has been read: shows what was picked out.
     */
    final void showReplies(){
        Collections.sort(replies, new UnreadReplyTimeComparator());
        List<UnreadReply> news = replies.subList(0, Math.min(newCount, replies.size()));
        adapter.replaceAll(news);
        msgNumText.setText("新回复(" + news.size() + ")");
        emptyView.setVisibility(news.isEmpty() ? View.VISIBLE : View.GONE);
        showContent();
    }

    public void setListener(UnreadListener listener){
        this.listener = listener;
    }

    @Override
    public void onClick(View v){
        if(v.getId() == R.id.message_unread_iv_close && listener != null){
            listener.onClose();
        }
    }
}
