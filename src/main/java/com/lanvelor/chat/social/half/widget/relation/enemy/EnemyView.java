/*
 * Builds the enemy list page. It inflates its layout, wires an EnemyAdapter into the list bar and
 * a sort tab bar, and hands user events to an EnemyPresenter it creates. The presenter drives the
 * page back through the public show, add, clear and finish methods. The construction order
 * matters: the presenter exists before initData, and its context is set before the first refresh.
 * On attach, the page registers a user-change observer built around the adapter.
 */
package com.lanvelor.chat.social.half.widget.relation.enemy;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.login.LoginManagerObserver;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.social.half.common.utils.SocialUtils;
import com.lanvelor.chat.social.half.widget.bar.ListViewBar;
import com.lanvelor.chat.social.half.widget.bar.RelationTabBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 仇人列表页面
 */
public class EnemyView extends LinearLayout {

    private EnemyAdapter adapter;

    /**
     * Package-private so that the handler classes in this package can reach the presenter.
     */
    EnemyPresenter presenter;

    public EnemyView(Context context) {
        super(context);
        // Created before initData, which calls presenter.setContext and presenter.refresh.
        presenter = new EnemyPresenter(this);
        initViews();
        initData();
    }

    private void initViews() {
        // Inflates into this layout, so the findViewById lookups below search the page's own
        // views.
        LayoutInflater.from(getContext()).inflate(R.layout.fnsocial_page_enemy, this);
        tabBar =(RelationTabBar) findViewById(R.id.fnsocial_enemy_bar_relation_tab);
        listBar =(ListViewBar) findViewById(R.id.fnsocial_enemy_listview);
    }

    private void initData() {
        // Must come before refresh, since the presenter's toasts and dialogs use this context.
        presenter.setContext(getContext());
        adapter = new EnemyAdapter(getContext());
        listBar.setAdapter(adapter);

        adapter.setActionListener(new EnemyActionDelegate(this));

        //默认展示按时间排序
        List<String> options = new ArrayList<>();
        // These labels must match the strings SortChangeHandler compares against; the time label
        // is the initial choice.
        options.add(timeSortLabel);
        options.add(onlineSortLabel);
        tabBar.setSortOptions(options, timeSortLabel);
        tabBar.setRelationListenser(new SortChangeHandler(this));

        //监听滚动到底部事件
        listBar.setViewListener(new ListEventHandler(this));
        listBar.setEmptyViewAndErrorViewClickListener(new EnemyViewClickListener(this));

        // The loading state shows until EnemyLoadCallback switches to content, empty or error.
        showLoading();
        //重置分页，加载第一页
        presenter.refresh();
    }

    /** 重新加载第一页 */
    public void refresh() {
        presenter.refresh();
    }

    /** 显示空页面 */
    public void showEmptyView(String tip) {
        listBar.showEmpty(tip);
    }

    /** 添加数据 */
    public void addUsers(List<UserInfo> users) {
        if (users != null) {
            // Rows are passed through SocialUtils.prepareUsers and then appended after the
            // existing ones; a null list is ignored.
            adapter.addAll(SocialUtils.prepareUsers(users));
        }
    }

    /** 设置能否加载更多 */
    public void setLoadMoreEnabled(boolean enable) {
        listBar.setLoadMoreEnabled(enable);
    }

    /** 清除数据 */
    public void clearUsers() {
        adapter.clear();
    }

    /** 显示错误页面 */
    public void showErrorView(String tip) {
        listBar.showError(tip);
    }

    /** 更新列表 */
    public void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }

    /** 完成加载逻辑（停止刷新状态，取消加载更多状态） */
    public void finishLoading() {
        // Both indicators are stopped, because the one callback serves refresh and load-more
        // alike.
        listBar.finishRefresh();
        listBar.finishLoadMore();
    }

    /** 切换成正常列表状态 */
    public void showListContent(){
        listBar.showContent();
    }

    /** 切换成加载中 */
    public void showLoading(){
        listBar.showLoading();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers an observer built for the enemy list around the adapter each time the view is
        // attached.
        FNChat.get(LoginManagerObserver.class).observeUserChange(SocialUtils.createUserObserver("enemy", adapter), true);
    }

    /************************/
    /****** Private UI ******/
    /***********************/
    private RelationTabBar tabBar;
    private ListViewBar listBar;
    /**
     * The same strings that SortChangeHandler maps to SortType.TIME and SortType.ONLINE.
     */
    private final String timeSortLabel = "按时间排序";
    private final String onlineSortLabel = "按在线状态";
}
