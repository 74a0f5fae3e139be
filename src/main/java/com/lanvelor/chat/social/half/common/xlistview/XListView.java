package com.lanvelor.chat.social.half.common.xlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvelor.chat.social.half.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * ListView with a header that refreshes and a footer that loads more. At the top of the list the
 * header follows the finger down; released when fully shown, it starts a refresh and stays shown
 * until stopRefresh(). At the end of the list the footer follows the finger up; released far
 * enough, or tapped, it starts a load-more, which lasts until stopLoadMore(). Both are off until
 * setPullRefreshEnable()/setPullLoadEnable() turn them on.
 */
public class XListView extends ListView implements View.OnClickListener {
    /**
     * The header and the footer move this many times slower than the finger.
     */
    private static final float PULL_RATIO = 1.8f;

    private XListViewListener listener;
    private float lastY = -1;
    private boolean pulling = false;

    private View headerContent;
    private View headerArrow;
    private View headerProgress;
    private TextView headerHint;
    private TextView headerTime;
    private int headerHeight;
    private int headerShown;
    private boolean pullRefreshEnabled = false;
    private boolean refreshing = false;

    private View footerView;
    private View footerContent;
    private View footerProgress;
    private TextView footerHint;
    private int footerPullHeight;
    private int footerPulled;
    private int footerPaddingBottom;
    private boolean pullLoadEnabled = false;
    private boolean loadingMore = false;

    public XListView(Context context) {
        super(context);
        initViews();
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View headerView = inflater.inflate(R.layout.xlistview_header, this, false);
        headerContent = headerView.findViewById(R.id.xlistview_header_content);
        headerArrow = headerView.findViewById(R.id.xlistview_header_arrow);
        headerProgress = headerView.findViewById(R.id.xlistview_header_progressbar);
        headerHint = (TextView) headerView.findViewById(R.id.xlistview_header_hint_textview);
        headerTime = (TextView) headerView.findViewById(R.id.xlistview_header_time);
        headerHeight = getResources().getDimensionPixelSize(R.dimen.xlistview_header_height);
        addHeaderView(headerView, null, false);

        footerView = inflater.inflate(R.layout.xlistview_footer, this, false);
        footerContent = footerView.findViewById(R.id.xlistview_footer_content);
        footerProgress = footerView.findViewById(R.id.xlistview_footer_progressbar);
        footerHint = (TextView) footerView.findViewById(R.id.xlistview_footer_hint_textview);
        footerPullHeight = getResources().getDimensionPixelSize(R.dimen.xlistview_footer_pull_height);
        footerPaddingBottom = footerContent.getPaddingBottom();
        footerContent.setOnClickListener(this);
        addFooterView(footerView, null, false);

        setHeaderHeight(0);
        footerContent.setVisibility(GONE);
    }

    public void setXListViewListener(XListViewListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnabled = enable;
    }

    /**
     * Shows the footer, or hides it.
     */
    public void setPullLoadEnable(boolean enable) {
        pullLoadEnabled = enable;
        footerContent.setVisibility(enable ? VISIBLE : GONE);
    }

    /**
     * Ends a refresh: the header closes.
     */
    public void stopRefresh() {
        if (refreshing) {
            refreshing = false;
            setHeaderHeight(0);
        }
    }

    /**
     * Ends a load-more: the footer shows its hint again.
     */
    public void stopLoadMore() {
        if (loadingMore) {
            loadingMore = false;
            footerProgress.setVisibility(GONE);
            footerHint.setVisibility(VISIBLE);
            footerHint.setText(R.string.xlistview_footer_hint_normal);
        }
    }

    /**
     * Shows time, in milliseconds, as the time of the last refresh in the header.
     */
    public void setRefreshTime(long time) {
        headerTime.setText(new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(time)));
    }

    @Override
    public void onClick(View v) {
        if (pullLoadEnabled && !loadingMore) {
            startLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A row that took the press keeps the DOWN from this list, so the first MOVE starts the
        // gesture.
        if (lastY == -1) {
            lastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                if (pullRefreshEnabled && !refreshing && getFirstVisiblePosition() == 0
                        && (headerShown > 0 || deltaY > 0)) {
                    pulling = true;
                    setHeaderHeight((int) (headerShown + deltaY / PULL_RATIO));
                    setSelection(0);
                    return true;
                } else if (pullLoadEnabled && !loadingMore && getLastVisiblePosition() == getCount() - 1
                        && (footerPulled > 0 || deltaY < 0)) {
                    pulling = true;
                    int footerHeight = footerView.getHeight() - footerPulled;
                    setFooterPull((int) (footerPulled - deltaY / PULL_RATIO));
                    // The footer grows downwards; the list is moved so that its bottom stays in view.
                    setSelectionFromTop(getCount() - 1,
                            getHeight() - getPaddingBottom() - footerHeight - footerPulled);
                    return true;
                }
                break;
            default:
                lastY = -1;
                if (pulling) {
                    pulling = false;
                    if (headerShown > 0 && !refreshing) {
                        if (headerShown >= headerHeight) {
                            startRefresh();
                        } else {
                            setHeaderHeight(0);
                        }
                    }
                    if (footerPulled > 0) {
                        if (footerPulled >= footerPullHeight) {
                            startLoadMore();
                        }
                        setFooterPull(0);
                    }
                    // The list saw the press but not the pull: it is cancelled, so no row is clicked.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void startRefresh() {
        refreshing = true;
        setHeaderHeight(headerHeight);
        if (listener != null) {
            listener.onRefresh();
        }
    }

    private void startLoadMore() {
        loadingMore = true;
        footerProgress.setVisibility(VISIBLE);
        footerHint.setVisibility(GONE);
        if (listener != null) {
            listener.onLoadMore();
        }
    }

    /**
     * Shows height pixels of the header and sets its hint: pull, release, or refreshing.
     */
    private void setHeaderHeight(int height) {
        headerShown = Math.max(height, 0);
        ViewGroup.LayoutParams params = headerContent.getLayoutParams();
        params.height = headerShown;
        headerContent.setLayoutParams(params);
        if (refreshing) {
            headerArrow.setVisibility(GONE);
            headerProgress.setVisibility(VISIBLE);
            headerHint.setText(R.string.xlistview_header_hint_loading);
        } else {
            headerArrow.setVisibility(VISIBLE);
            headerProgress.setVisibility(GONE);
            boolean ready = headerShown >= headerHeight;
            headerArrow.setRotation(ready ? 180 : 0);
            headerHint.setText(ready ? R.string.xlistview_header_hint_ready : R.string.xlistview_header_hint_normal);
        }
    }

    /**
     * Lifts the footer by height pixels and sets its hint: pull, or release.
     */
    private void setFooterPull(int height) {
        footerPulled = Math.max(height, 0);
        footerContent.setPadding(footerContent.getPaddingLeft(), footerContent.getPaddingTop(),
                footerContent.getPaddingRight(), footerPaddingBottom + footerPulled);
        footerHint.setText(footerPulled >= footerPullHeight
                ? R.string.xlistview_footer_hint_ready : R.string.xlistview_footer_hint_normal);
    }
}
