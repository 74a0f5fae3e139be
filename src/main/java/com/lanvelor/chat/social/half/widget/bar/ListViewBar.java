package com.lanvelor.chat.social.half.widget.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanvelor.chat.social.half.R;

/**
 * MListViewBar with loading, empty and error states. Exactly one is shown at a time: the list, or
 * the state view with its message, which hides the list.
 */
public class ListViewBar extends MListViewBar {
    private View progressView;
    private TextView progressText;

    private View emptyView;
    private TextView emptyText;

    private View errorView;
    private TextView errorText;

    public ListViewBar(Context context) {
        super(context);
        initStateViews();
    }

    public ListViewBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initStateViews();
    }

    private void initStateViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        progressView = inflater.inflate(R.layout.fnsocial_view_state_progress, this, false);
        progressText = (TextView) progressView.findViewById(R.id.progressTextView);
        emptyView = inflater.inflate(R.layout.fnsocial_view_state_empty, this, false);
        emptyText = (TextView) emptyView.findViewById(R.id.emptyTextView);
        errorView = inflater.inflate(R.layout.fnsocial_view_state_error, this, false);
        errorText = (TextView) errorView.findViewById(R.id.errorTextView);
        addView(progressView);
        addView(emptyView);
        addView(errorView);
        showContent();
    }

    public void showLoading() {
        showLoading("正在加载...");
    }

    public void showLoading(String message) {
        progressText.setText(message);
        showState(progressView);
    }

    public void showEmpty(String message) {
        emptyText.setText(message);
        showState(emptyView);
    }

    public void showError(String message) {
        errorText.setText(message);
        showState(errorView);
    }

    public void showContent() {
        showState(null);
    }

    /**
     * A click on the empty or the error view shows loading, then runs clickListener.
     */
    public void setEmptyViewAndErrorViewClickListener(View.OnClickListener clickListener) {
        View.OnClickListener retryListener = new RetryClickHandler(this, clickListener);
        emptyView.setOnClickListener(retryListener);
        errorView.setOnClickListener(retryListener);
    }

    /**
     * Shows stateView and hides every other child, or, for null, shows the list and hides the
     * state views.
     */
    private void showState(View stateView) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isStateView = child == progressView || child == emptyView || child == errorView;
            boolean shown = isStateView ? child == stateView : stateView == null;
            child.setVisibility(shown ? VISIBLE : GONE);
        }
    }
}
