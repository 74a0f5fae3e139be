/*
 * Lists the user's opponents under a tab bar offering sort by time or by online status, with
 * EnemyListPresenterImpl feeding the adapter through the EnemyListContract methods. Both bars come
 * from one inflated layout, so the list wiring must come after it. Users from the presenter pass
 * through UserListConverter before reaching the adapter, and a user-change observer keyed "enemy"
 * is registered with the same adapter each time the view is attached.
 */
package com.lanvelor.chat.social.half.widget.relation.enemy;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.login.LoginManagerObserver;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.social.half.common.util.UserListConverter;
import com.lanvelor.chat.social.half.widget.bar.ListViewBar;
import com.lanvelor.chat.social.half.widget.bar.RelationTabBar;
import com.lanvelor.chat.ui.lib.UIConfig;

import java.util.ArrayList;
import java.util.List;

public class EnemyListView extends LinearLayout implements EnemyListContract {
    ListViewBar listBar;
    private RelationTabBar tabBar;
    final private String sortByTimeLabel = "按时间排序";
    final private String sortByStatusLabel = "按在线状态";

    EnemyListAdapter adapter;
    EnemyListPresenterImpl presenter;

    public EnemyListView(Context context) {
        super(context);
        // initTabBar must run first, since initList dereferences tabBar and listBar, which exist
        // only after the layout is inflated.
        initTabBar();
        initList();
    }

    /**
     * 初始化view
     */
    private void initTabBar() {
        LayoutInflater.from(getContext()).inflate(R.layout.fnsocial_page_enemy, this);
        tabBar = (RelationTabBar) findViewById(R.id.fnsocial_enemy_bar_relation_tab);
        // Only the exact string "true" turns on search-only mode; a missing setting falls back to
        // "false".
        boolean onlyShowSearchBar = "true".equals(UIConfig.getConfig("social_only_show_searchbar_enemy_tab", "false"));
        tabBar.setOnlyShowSearchBar(onlyShowSearchBar);
        listBar = (ListViewBar)findViewById(R.id.fnsocial_enemy_listview);
        listBar.setEmptyText("还没有对手，快去玩一局吧");
    }

    /**
     * 初始化list
     */
    private void initList() {
        presenter = new EnemyListPresenterImpl(this);
        adapter = new EnemyListAdapter(getContext());
        listBar.setAdapter(adapter);
        adapter.setListener(new EnemyAdapterListener(this));

        List<String> sortOptions = new ArrayList<String>();
        sortOptions.add(sortByTimeLabel);
        sortOptions.add(sortByStatusLabel);
        // Time sort is the initial selection.
        tabBar.setSortOptions(sortOptions, sortByTimeLabel);
        tabBar.setRelationListenser(new EnemyTabListener(this) );

        listBar.setViewListener(new EnemyViewListener(this));
        listBar.setEmptyViewAndErrorViewClickListener(new EnemyEmptyClickListener(this));

        // The footer is shown before start() so it is in place for the first load.
        showFooter();

        presenter.start();
    }

    @Override
    public void reload() {
        presenter.refresh();
    }

    @Override
    public void addUsers(List<UserInfo> users) {
        if(users != null) {
            adapter.addAll(UserListConverter.convert(users));
        }
    }

    @Override
    public void clearList() {
        adapter.clear();
        // The empty placeholder appears only if the adapter reports empty after clear().
        if(adapter.isEmpty()) {
            showEmptyState();
        }
    }

    @Override
    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmptyText(String text) {
        listBar.showEmptyText(text);
    }

    @Override
    public void setRefreshEnabled(boolean enable) {
        listBar.setRefreshEnabled(enable);
    }

    /**
     * Stops both the pull refresh and any pending load-more in one call.
     */
    @Override
    public void finishRefresh() {
        listBar.finishRefresh();
        listBar.finishLoadMore();
    }

    @Override
    public void showLoading() {
        listBar.showLoading();
    }

    @Override
    public void showEmptyState() {
        listBar.showEmptyState();
    }

    @Override
    public void showFooter() {
        listBar.showFooter();
    }

    /**
     * Runs on each attach, tying an observer keyed "enemy" to this view's adapter.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ((LoginManagerObserver)FNChat.get(LoginManagerObserver.class)).observeUserChange(UserListConverter.createUserObserver("enemy", adapter), true);
    }

    @Override
    public void setPresenter(EnemyListPresenter presenter) {

    }
}
