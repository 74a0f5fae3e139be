/*
 * Stand-in for the maker's UI library (com.lanvelor.chat.ui.lib), which cannot be had here:
 * a ListView that, while loading more is wanted, asks its listener for more rows when the user
 * scrolls to the end, showing a "加载中..." footer until loadMoreComplete().
 */
package com.lanvelor.chat.ui.lib.widget.common.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

public class LoadMoreListView extends ListView {

	public interface OnLoadMoreListener {
		void onLoadingMore();
	}

	private OnLoadMoreListener loadMoreListener;
	private boolean needLoadMore;
	private boolean loading;
	private final TextView footer;

	public LoadMoreListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		footer = new TextView(context);
		footer.setText("加载中...");
		footer.setGravity(Gravity.CENTER);
		int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
		footer.setPadding(padding, padding, padding, padding);
		setOnScrollListener(new OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				if (scrollState == SCROLL_STATE_IDLE && getCount() > 0 && getLastVisiblePosition() == getCount() - 1) {
					startLoadMore();
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			}
		});
	}

	public void setIsNeedLoadMore(boolean needLoadMore) {
		this.needLoadMore = needLoadMore;
	}

	public void setOnLoadMoreListener(OnLoadMoreListener listener) {
		this.loadMoreListener = listener;
	}

	public void loadMoreComplete() {
		if (loading) {
			loading = false;
			removeFooterView(footer);
		}
	}

	private void startLoadMore() {
		if (needLoadMore && !loading && loadMoreListener != null) {
			loading = true;
			addFooterView(footer, null, false);
			loadMoreListener.onLoadingMore();
		}
	}
}
