/*
 * Shows the followed-users list: a relation tab bar above a refreshable list, driven by a
 * presenter. The constructor creates the presenter with this view, inflates the widgets, then
 * wires the adapter and listeners (each given this view), shows loading and starts the first load.
 * The presenter and listeners call back into the public methods to fill the adapter, end refresh
 * or load-more, and switch between loading, content, empty and error states.
 */
package com.lanvelor.chat.social.half.widget.relation.followed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.login.LoginManagerObserver;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.social.half.common.ObserverKeys;
import com.lanvelor.chat.social.half.widget.bar.ListViewBar;
import com.lanvelor.chat.social.half.widget.bar.RelationTabBar;

import java.util.ArrayList;
import java.util.List;

public class FollowedListView extends LinearLayout implements PresenterView {

    private final String sortByTimeLabel = "按时间排序";
    private final String sortByOnlineLabel = "按在线状态";
    private RelationTabBar tabBar;
    ListViewBar listView;
    FollowedAdapter adapter;
    FollowedPresenterImpl presenter;

    public FollowedListView(Context context) {
        super(context);
        // The presenter must exist before initData, which calls its init and loadData.
        presenter = new FollowedPresenterImpl(this);
        initViews();
        initData();
    }

    private void initViews() {
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.fnsocial_page_followed, this);
        tabBar =  findViewById(R.id.fnsocial_followed_bar_relation_tab);
        listView =  findViewById(R.id.fnsocial_followed_listview);
        listView.setEmptyText("找朋友，关注你身边的大神哦");
    }

    private void initData() {
        presenter.init(getContext());
        adapter = new FollowedAdapter(getContext());
        listView.setAdapter(adapter);
        adapter.setListener(new FollowedAdapterListener(this));
        List<String> options = new ArrayList<>();
        options.add(sortByTimeLabel);
        options.add(sortByOnlineLabel);
        // The time label is passed both as an option and as the second argument.
        tabBar.setSortOptions(options, sortByTimeLabel);
        tabBar.setRelationListenser(new RelationTabListener(this));
        listView.setViewListener(new ListViewListener(this));
        listView.setEmptyViewAndErrorViewClickListener(new EmptyViewClickListener(this));
        // Loading is shown before the request so the list has a state until the presenter answers.
        showLoading();
        presenter.loadData();
    }


    public void refresh() {
        presenter.loadData();
    }

    public void removeUser(UserInfo user) {
        // Users without a uuid are ignored, so nothing is removed for them.
        if (user == null || user.uuid == null) {
            return;
        }
        adapter.remove(user);
        // Removing the last row switches straight to the empty view.
        if (adapter.isEmpty()) {
            showEmpty();
        }
    }

    @Override
    public void setPresenter(FollowedPresenter presenter) {

    }

    @Override
    public void showError(String message) {
        listView.showError(message);
    }

    public void addUsers(List<UserInfo> users) {
        // A null list leaves the adapter unchanged.
        if (users != null) {
            adapter.addAll(users);
        }
    }

    public void setRefreshing(boolean isRefreshing) {
        listView.setRefreshing(isRefreshing);
    }

    public void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }

    public void replaceUsers(List<UserInfo> users) {
        if (users != null) {
            adapter.replaceAll(users);
        }
    }

    public void finishLoading() {
        // Both the pull-to-refresh and load-more indicators are stopped, whichever one started the
        // load.
        listView.finishRefresh();
        listView.finishLoadMore();
    }

    @Override
    public void showContent() {
       listView.showContent();
    }

    @Override
    public void showEmpty() {
       listView.showEmpty();
    }

    @Override
    public void showLoading() {
        listView.showLoading("正在加载...");
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LoginManagerObserver obverser = (LoginManagerObserver)FNChat.get(LoginManagerObserver.class);
        // Each attach registers a converter keyed "followed" that wraps the adapter.
        obverser.observeUserChange(ObserverKeys.UserListConverter.create("followed",adapter), true);
    }
}
