/*
 * Frame that shows exactly one of four children: progress, empty, error or content. The three
 * status views are inflated once at construction. The content view comes from the abstract
 * createContentView(), which is called from this constructor, so subclass fields are not set yet
 * at that point. Clicks on the empty view go through EmptyClickListener to showDelayedClick().
 * That shows progress, and a Timer task then posts the real listener to the main thread through
 * DelayedClickTask and ClickDispatchRunnable.
 */
package com.lanvelor.chat.social.half.widget.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanvelor.chat.social.half.R;

import java.util.Timer;

public abstract class BaseStatusView extends FrameLayout {
    private View progressView;
    private TextView progressText;

    private View emptyView;
    private TextView emptyText;

    private View errorView;
    private TextView errorText;

    private View contentView;
    private TextView clickRefreshText;

    public BaseStatusView(Context context) {
        super(context);
        initViews();
    }

    public BaseStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public BaseStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    /**
     * Shows progress, then runs the listener on the main thread about 1000 ms later. Each call
     * starts its own Timer, ended once its task has run, so repeated clicks each dispatch.
     */
    final void showDelayedClick(View view, View.OnClickListener clickListener) {
        showLoading();
        Timer timer = new Timer();
        DelayedClickTask task = new DelayedClickTask(this,
                clickListener, view, timer);
        timer.schedule(task, 1000);
    }

    private void initViews() {
        initProgressView();
        initEmptyView();
        initErrorView();
        // May return null. showContent() then does nothing until setContentView() supplies a view.
        contentView = createContentView();
    }

    private void initProgressView() {
        progressView = LayoutInflater.from(getContext())
                .inflate(R.layout.fnsocial_view_state_progress, null);
        progressText = (TextView) progressView.findViewById(R.id.progressTextView);
    }

    private void initEmptyView() {
        emptyView = LayoutInflater.from(getContext())
                .inflate(R.layout.fnsocial_view_state_empty, null);
        emptyText = (TextView) emptyView.findViewById(R.id.emptyTextView);
        clickRefreshText = (TextView) emptyView.findViewById(R.id.clickRefreshTextView);
    }

    private void initErrorView() {
        errorView = LayoutInflater.from(getContext())
                .inflate(R.layout.fnsocial_view_state_error, null);
        errorText = (TextView) errorView.findViewById(R.id.errorTextView);
    }


    /**
     * 显示进度
     */
    public void showLoading() {
        // Each status view is inflated only once and reused. Clearing the children first means the
        // view added never already has this parent, since adding a child that has a parent throws
        // IllegalStateException.
        removeAllViews();
        addView(progressView);
    }

    /**
     * 显示暂无内容
     */
    public void showEmpty(String emptyStr) {
        removeAllViews();
        addView(emptyView);
        emptyText.setText(emptyStr);
    }

    /**
     * 显示暂无内容，用默认文字
     */
    public void showEmpty() {
        showEmpty("暂无内容");
    }

    /**
     * 显示内容
     */
    public void showContent() {
        // With no content view, the current child stays on screen.
        if (contentView != null) {
            removeAllViews();
            addView(contentView);
        }

    }

    /**
     * 显示错误信息
     */
    public void showError(String errorStr) {
        removeAllViews();
        addView(errorView);
        errorText.setText(errorStr);
    }

    /**
     * 显示错误信息，用默认文字
     */
    public void showError() {
        showError("加载失败");
    }

    /**
     * Sets the view showContent() shows, for a subclass that builds its content after
     * construction.
     */
    protected void setContentView(View contentView) {
        // Only stores the view; call showContent() to display it.
        this.contentView = contentView;
    }

    /**
     * 重置emptyview状态
     */
    public void resetEmptyView() {
        clickRefreshText.setVisibility(INVISIBLE);
        // The empty view gets a wrapper around a null listener, so a tap would still show progress
        // but dispatch nothing.
        setEmptyViewClickListener(null);
        // Must follow setEmptyViewClickListener(), because setting a click listener makes the view
        // clickable again.
        emptyView.setClickable(false);
    }

    public abstract View createContentView();

    /**
     * 设置emptyView和errorView被点击时的监听
     * @param clickListener emptyView和errorView被点击时的监听
     */
    public void setEmptyViewAndErrorViewClickListener(final View.OnClickListener clickListener) {
        // The same listener is wrapped separately for the empty view and the error view.
        emptyView.setOnClickListener(new CombinedEmptyClickListener(this, clickListener));
        errorView.setOnClickListener(new CombinedErrorClickListener(this, clickListener));
    }

    /**
     * 设置emptyView被点击时的监听
     * @param clickListener emptyView被点击时的监听
     */
    public void setEmptyViewClickListener(final View.OnClickListener clickListener) {
        // Taps show progress, and clickListener runs about 1000 ms later.
        emptyView.setOnClickListener(new EmptyClickListener(this, clickListener));
    }

    /**
     * 设置errorView被点击时的监听
     * @param clickListener errorView被点击时的监听
     */
    public void setErrorViewClickListener(final View.OnClickListener clickListener) {
        errorView.setOnClickListener(new ErrorClickListener(this, clickListener));
    }
}
