/*
 * Message board screen for one user. initViews binds the list, input bar, counters and unread
 * entry from the layout, creates the MessageBoardController that starts loading, and wires the
 * pull, input, new-replies and retry listeners. The controller and its callbacks drive the screen
 * back through the setters here, and most of them skip their work when the views are not bound.
 * The unread badge's visibility decides what getUnreadMsgCount reports, which HomePageMessage
 * reads when it builds the unread view.
 */
package com.lanvelor.chat.social.half.widget.homepage.message.board;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.social.half.common.xlistview.XListView;
import com.lanvelor.chat.social.half.widget.base.BaseContentView;

public class MessageBoardView extends BaseContentView{
    /**
     * Set by the owning message tab, which uses it to switch to the unread-replies view.
     */
    MessageBoardActionListener listener;
    /**
     * Created in initViews; holds the paging, target and send logic for this board.
     */
    MessageBoardController presenter;
    String userId;
    private Button newMsgButton;
    private Context context;
    private View emptyView;
    private MessageInputBar inputBar;
    private XListView listView;
    private TextView msgCountText;
    private View unreadLayout;
    private TextView unreadCountText;
    private View contentRoot;
    /**
     * Kept even when the list isn't bound, so updateEmptyState can still count its items.
     */
    private BaseAdapter adapter;
    /**
     * The last value given to setUnreadMsgCount, kept uncapped even when the badge shows 99+.
     */
    private int unreadMsgCount;

    public void setUnreadCountVisible(boolean visible){
        if(this.unreadCountText != null){
            this.unreadCountText.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void initViews(View view){
        // Kept so updateEmptyState can tell whether the loaded content is still a child of this
        // view.
        this.contentRoot = view;
        inputBar = (MessageInputBar) view.findViewById(R.id.fnchat_homepage_message_message_input_bar);

        this.msgCountText = (TextView) view.findViewById(R.id.fnchat_homepage_message_tv_msg_count);

        this.newMsgButton = (Button) view.findViewById(R.id.fnchat_homepage_message_btn_new_msg);

        this.unreadCountText = (TextView) view.findViewById(R.id.fnchat_homepage_message_tv_unread_count);

        this.listView = (XListView) view.findViewById(R.id.fnchat_homepage_message_list);
        this.emptyView = view.findViewById(R.id.message_unread_list_empty);
        this.unreadLayout = view.findViewById(R.id.fnchat_homepage_message_new_unread_layout);
        ((TextView) this.emptyView.findViewById(R.id.fnchat_homepage_message_tv_empty_tips)).setText("");
        // The empty tips start hidden until a load reports an empty list.
        setEmptyViewVisiable(false);
        this.listView.setPullRefreshEnable(true);
        this.listView.setPullLoadEnable(true);
        this.listView.setXListViewListener(new MessageBoardPullListener(this));
        this.inputBar.setListener(new MessageInputListenerAdapter(this));
        this.newMsgButton.setOnClickListener(new NewRepliesClickListener(this));
        // Creating the controller starts loading page 1 at once, after all the views above are
        // bound.
        this.presenter = new MessageBoardController(this.context, this, this.userId);
        // The unread entry is only shown on the user's own board
        this.unreadLayout.setVisibility(this.presenter.isSelf(this.userId) ? View.VISIBLE : View.GONE);
        // Tapping the empty or error view retries through this listener.
        setEmptyViewAndErrorViewClickListener(new MessageBoardRetryClickListener(this));
    }

    public MessageBoardView(Context context, String userId){
        super(context);
        this.context = context;
        this.userId = userId;
    }

    @Override
    public void showContent(){
        super.showContent();
    }

    @Override
    protected void createPresenter()  {
    }

    @Override
    protected int getLayoutId(){
        return R.layout.fnchat_homepage_message;
    }

    /**
     * Hides and empties the reply target in the input bar, which then notifies its listener.
     */
    public void clearInput(){
        if(inputBar != null){
            inputBar.clearTarget();
        }
    }

    /**
     * False before the bar is bound or while its target label is hidden; send uses this to choose
     * between a reply and a new message.
     */
    public boolean isInputShown(){
        return inputBar != null ? inputBar.isTargetShown() : false;
    }

    @Override
    public void onClick(View v){
    }

    /**
     * The adapter is stored even when the list isn't bound, and the empty tips are updated right
     * away.
     */
    public void setAdapter(BaseAdapter baseAdapter){
        if(listView != null){
            listView.setAdapter(baseAdapter);
        }
        this.adapter = baseAdapter;
        updateEmptyState();
    }

    /**
     * The messages were (re)loaded: the board leaves the loading state, and the empty tips show
     * while the list is empty.
     */
    public void updateEmptyState(){
        // indexOfChild returns -1 when contentRoot isn't attached, and showContent then puts the
        // content back.
        if(indexOfChild(contentRoot) < 0){
            showContent();
        }
        // With no adapter the tips stay hidden; an adapter with 0 items shows them.
        setEmptyViewVisiable(adapter != null && adapter.getCount() == 0);
    }

    public void setEditContent(String str){
        if(inputBar != null){
            inputBar.setContentText(str);
        }
    }

    public void setEmptyViewVisiable(boolean visible){
        if(emptyView != null){
            if(visible){
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }
    }

    public void setHint(String str){
        if(inputBar != null){
            inputBar.setHint(str);
        }
    }

    public void setListener(MessageBoardActionListener messageBoardActionListener){
        this.listener = messageBoardActionListener;
    }

    public void setMessageListSelection(String str){
    }

    public void setMsgCount(int count){
        if(msgCountText != null){
            // Writes the count followed by a closing parenthesis, so 12 gives "12)".
            msgCountText.setText("" + count + ")");
        }
    }

    public void setPullLoadEnable(boolean enable){
        if(listView != null){
            listView.setPullLoadEnable(enable);
        }
    }

    public void setRefreshTime(long time){
        if(listView != null){
            listView.setRefreshTime(time);
        }
    }

    public void setSelection(int position){
        if(listView != null){
            listView.setSelection(position);
        }
    }

    /**
     * Showing a new target also empties the typed text, so changing targets discards any draft.
     */
    public void setTargetName(String str){
        if(inputBar != null){
            inputBar.setTargetName(str);
            inputBar.setContentText("");
        }
    }

    /**
     * How many new replies the badge counts: none once it is hidden.
     */
    public int getUnreadMsgCount(){
        return unreadCountText != null && unreadCountText.getVisibility() == View.VISIBLE ? unreadMsgCount : 0;
    }

    public void setUnreadMsgCount(int i){
        unreadMsgCount = i;
        if(unreadCountText != null){
            // The badge text caps at 99. A count of 99 shows "99" and 100 shows "99+", while
            // unreadMsgCount keeps 100.
            if(i <= 99){
                unreadCountText.setText(String.valueOf(i));
            } else {
                unreadCountText.setText("99+");
            }
        }
    }

    public void stopLoadMore(){
        if(listView != null){
            listView.stopLoadMore();
        }
    }

    public void stopRefresh(){
        if(listView != null){
            listView.stopRefresh();
        }
    }
}
