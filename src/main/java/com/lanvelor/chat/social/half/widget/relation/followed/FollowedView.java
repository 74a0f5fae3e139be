/*
 * Hosts a followed list inside a status view and exposes the list operations that the presenter,
 * the callbacks and the controller call back into. FollowedView(Context, uuid) shows any user's
 * list: init compares the uuid with the logged-in user, binds the adapter and has the presenter
 * load page one. FollowedView(Context) builds the logged-in user's list from its own layout, with
 * a sort tab bar and a list bar, and the controller loads it. Each attach to a window also posts a
 * RefreshTask to the main thread.
 */
package com.lanvelor.chat.social.half.widget.relation.followed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.social.half.widget.bar.ListViewBar;
import com.lanvelor.chat.social.half.widget.bar.MListViewBar;
import com.lanvelor.chat.social.half.widget.bar.RelationTabBar;
import com.lanvelor.chat.social.half.widget.base.BaseStatusView;

import java.util.ArrayList;
import java.util.List;

public class FollowedView extends BaseStatusView {

	/**
	 * Owner of the list shown; the constructor without a uuid takes the logged-in user's.
	 */
	String uuid = "";
	/**
	 * Only init recomputes it; the own-list constructor keeps the default true.
	 */
	boolean isSelf = true;
	
	/**
	 * Assigned by createContentView, or set to listBar by FollowedView(Context); setHasMore and
	 * finishLoading go through it.
	 */
	private MListViewBar listView;
	
	private FollowedAdapter adapter;
	FollowedPresenter presenter;

	// The logged-in user's list of the relation page (FollowedView(Context)): the sort and filter
	// bar over a ListViewBar that shows the list's own loading, empty and error states, so the bar
	// stays usable. The controller loads it; the presenter confirms blocking and takes the
	// unfollow and remark results.
	FollowedController controller;
	private RelationTabBar tabBar;
	private ListViewBar listBar;

	public FollowedView(Context context, String uuid) {
		super(context);
		this.uuid = uuid;
		init();
	}

	public FollowedView(Context context) {
		super(context);
		uuid = FNChat.getUserInfo().uuid;
		presenter = new FollowedPresenter(context, this, uuid);
		controller = new FollowedController(this);
		controller.setContext(context);

		View root = LayoutInflater.from(context).inflate(R.layout.fnsocial_page_followed, null);
		tabBar = (RelationTabBar) root.findViewById(R.id.fnsocial_followed_bar_relation_tab);
		listBar = (ListViewBar) root.findViewById(R.id.fnsocial_followed_listview);
		// listView points at the same bar, so setHasMore and finishLoading also work for this
		// constructor.
		listView = listBar;
		setContentView(root);
		showContent();

		// Own list, so the adapter is built with isSelf true.
		adapter = new FollowedAdapter(context, true);
		adapter.setListener(new FollowedActionDispatcher(this));
		listBar.setAdapter(adapter);
		// SortBarListener maps these labels back to sort types.
		List<String> sortOptions = new ArrayList<String>();
		sortOptions.add("按时间排序");
		sortOptions.add("按在线状态");
		tabBar.setSortOptions(sortOptions, "按时间排序");
		tabBar.setRelationListenser(new SortBarListener(this));
		listBar.setViewListener(new ListViewBarListener(this));
		listBar.setEmptyViewAndErrorViewClickListener(new EmptyViewClickListener(this));

		// The loading state is shown before the first refresh request is made.
		listBar.showLoading("正在加载...");
		controller.refresh();
	}

	/** Reloads the first page of the own list (FollowedView(Context)). */
	public void refresh() {
		controller.refresh();
	}

	/** Stops the refresh and load-more indicators. */
	public void hideLoading() {
		finishLoading();
	}

	public void setLoadMoreEnabled(boolean enabled) {
		setHasMore(enabled);
	}

	public void clearUsers() {
		clearAdapter();
	}

	/**
	 * listBar is assigned only by FollowedView(Context); showList, showEmptyMessage and
	 * showErrorMessage depend on it.
	 */
	public void showList() {
		listBar.showContent();
	}

	public void showEmptyMessage(String message) {
		listBar.showEmpty(message);
	}

	public void showErrorMessage(String message) {
		listBar.showError(message);
	}

	/**
	 * Requires listView already set by createContentView, because it is dereferenced here.
	 */
	private void init() {
		presenter = new FollowedPresenter(getContext(), this, uuid);
		// isSelf decides whether the adapter shows the own-list actions.
		isSelf = FNChat.getUserInfo().uuid.equals(uuid);
		adapter = new FollowedAdapter(getContext(), isSelf);
		adapter.setListener(new FollowedListenerImpl(this));

		listView.setAdapter(adapter);
		listView.setViewListener(new BarActionsImpl(this));

		setEmptyViewAndErrorViewClickListener(new EmptyClickListener(this));
		// Another user's list calls resetEmptyView before the first load.
		if (!isSelf) {
			resetEmptyView();
		}

		// The loading state stays up until RelationListCallback handles the first result.
		showLoading();
		presenter.reloadFirstPage();

	}

	/**
	 * Removes only the first row with the same uuid, then stops; a null user or a null uuid does
	 * nothing, and a row with a null uuid never matches.
	 */
	public void removeUser(UserInfo userInfo) {
		if (userInfo == null || userInfo.uuid == null) {
			return;
		}
		List data = adapter.getData();
		for (int i = 0; i < data.size(); i++) {
			UserInfo item = (UserInfo) data.get(i);
			if (userInfo.uuid.equals(item.uuid)) {
				adapter.remove(i);
				return;
			}
		}
	}

	/**
	 * Appends to the rows, which is why the callback clears them first on page one; a null list is
	 * ignored.
	 */
	public void addUsers(List<UserInfo> list) {
		if (list != null) {
			adapter.addAll(list);
		}
	}

	public void setHasMore(boolean hasMore) {
		listView.setLoadMoreEnabled(hasMore);
	}

	@Override
	public View createContentView() {
		View root = LayoutInflater.from(getContext()).inflate(R.layout.fnsocial_view_relation_followed, null);
		
		listView = (MListViewBar) root.findViewById(R.id.fnsocial_view_followed_listview);
		
		return root;
	}

	public void clearAdapter() {
		adapter.clear();
	}

	public void notifyDataChanged() {
		adapter.notifyDataSetChanged();
	}

	public void reloadFirstPage() {
		presenter.reloadFirstPage();
	}

	/**
	 * Ends both the refresh and the load-more indicators; the callback calls this for every
	 * result.
	 */
	public void finishLoading() {
		listView.finishRefresh();
		listView.finishLoadMore();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Each attach posts a new task 10 ms later on the main looper, so re-attaching the view
		// schedules another one.
		new Handler(Looper.getMainLooper()).postDelayed(new RefreshTask(this), 10);
	}
	
}
