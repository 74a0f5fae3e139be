/*
 * List that combines swipe-to-refresh with load-more, built from an inflated layout.
 * RefreshHandler and LoadMoreHandler share the refreshing and loadingMore flags with this class,
 * and each refuses its gesture while the other flag is set. The caller must call finishRefresh()
 * or finishLoadMore() when its data arrives. Until then the flag stays set and the opposite
 * gesture keeps being cancelled.
 */
package com.lanvelor.chat.social.half.widget.bar;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.ui.lib.widget.common.listview.LoadMoreListView;

public class MListViewBar extends LinearLayout {
    private SwipeRefreshLayout refreshLayout;
    private LoadMoreListView listView;
    private final String defaultColor = "#CDBBA7";
    /**
     * Package-private so both handlers can read it. It may be null, in which case gestures only
     * toggle the flags.
     */
    ListEventListener listener;

    boolean refreshing = false;
    boolean loadingMore = false;

    public MListViewBar(Context context) {
        super(context);
        initView();
    }

    public MListViewBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Delegates to the two-argument constructor, so defStyleAttr does not reach the superclass.
     */
    public MListViewBar(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    private void initView() {
        // Inflates into this layout, so the refresh layout and list become its children and can be
        // found by id.
        LayoutInflater.from(getContext()).inflate(R.layout.fnsocial_bar_listview, this);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.fnsocial_bar_listview_swiperefresh);
        refreshLayout.setColorSchemeColors(Color.parseColor(defaultColor));

        listView = (LoadMoreListView) findViewById(R.id.fnsocial_bar_listview);
        listView.setIsNeedLoadMore(true);
        listView.setOnLoadMoreListener(new LoadMoreHandler(this));
        refreshLayout.setOnRefreshListener(new RefreshHandler(this));
    }

    /**
     * Clears the spinner as well as the flag, so pull-to-refresh and load-more are both allowed
     * again.
     */
    public void finishRefresh() {
        refreshLayout.setRefreshing(false);
        refreshing = false;
    }

    public void setLoadMoreEnabled(boolean isEnabled) {
        listView.setIsNeedLoadMore(isEnabled);
    }

    /**
     * Ends the list's loading state and clears loadingMore, which lets pull-to-refresh through
     * again.
     */
    public void finishLoadMore() {
        listView.loadMoreComplete();
        loadingMore = false;
    }

    public void setAdapter(BaseAdapter adapter) {
        // A null adapter is ignored and the current one stays in place.
        if(adapter != null) {
            listView.setAdapter(adapter);
        }
    }

    public void setColorRefreshIcon(int color) {
        refreshLayout.setColorSchemeColors(color);
    }

    public void setSelection(int pos) {
        listView.setSelection(pos);
    }

    public void setViewListener(ListEventListener listener) {
        this.listener = listener;
    }
}
