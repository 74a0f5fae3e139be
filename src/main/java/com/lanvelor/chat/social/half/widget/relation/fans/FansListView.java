/*
 * Lists the user's fans with a sort tab bar and a ListViewBar stacked vertically, with
 * FansListPresenterImpl feeding the adapter through FansListContract. Users arrive by
 * replaceUsers, handed to the adapter as given, or by addUsers, converted by UserListConverter
 * first. SocialPageView calls setInviteMode on every fans tab visit and reload when the list is
 * stale. A user-change observer keyed "fans" is registered with the adapter whenever the view is
 * attached.
 */
package com.lanvelor.chat.social.half.widget.relation.fans;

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

import java.util.ArrayList;
import java.util.List;

public class FansListView extends LinearLayout implements FansListContract {
    ListViewBar listBar;
    FansListPresenterImpl presenter;
    FansListAdapter adapter;
    final private String sortByTimeLabel = "按时间排序";
    final private String sortByStatusLabel = "按在线状态";
    private RelationTabBar tabBar;

    public FansListView(Context context) {
        super(context);
        initView();
        initList();
    }

    /**
     * 初始化tabbar，listbar
     */
    private void initView() {
        // LinearLayout defaults to horizontal, so this is needed for the inflated children to
        // stack.
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.fnsocial_page_fans, this);
        tabBar = (RelationTabBar) findViewById(R.id.fnsocial_fans_bar_relation_tab);
        listBar = (ListViewBar)findViewById(R.id.fnsocial_fans_listview);
        listBar.setEmptyText("上传相册更容易获得粉丝哦");
    }


    /**
     * 初始化各种状态
     */
    private void initList() {
        // Runs after initView because it uses tabBar and listBar.
        presenter = new FansListPresenterImpl(this);
        adapter = new FansListAdapter(getContext());
        listBar.setAdapter(adapter);
        adapter.setListener(new FansAdapterListener(this));

        List<String> sortOptions = new ArrayList<String>();
        sortOptions.add(sortByTimeLabel);
        sortOptions.add(sortByStatusLabel);
        tabBar.setSortOptions(sortOptions, sortByTimeLabel);
        tabBar.setRelationListenser(new FansTabListener(this));

        listBar.setViewListener(new FansViewListener(this));
        listBar.setEmptyViewAndErrorViewClickListener(new FansEmptyClickListener(this));

        // The loading message is set before start() so it is visible before the presenter first
        // acts on the view.
        showLoadingText();
        presenter.start();
    }
    @Override
    public void reload() {
        presenter.refresh();
    }

    /**
     * Unlike addUsers, the list skips UserListConverter; a null list leaves the adapter unchanged.
     */
    @Override
    public void replaceUsers(List<UserInfo> users) {
        if (users != null) {
            adapter.replaceAll(users);
        }
    }

    @Override
    public void addUsers(List<UserInfo> users) {
        if (users != null) {
            adapter.addAll(UserListConverter.convert(users));
        }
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
    public void showLoadingText() {
        listBar.showLoadingMessage("正在加载...");

    }

    @Override
    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ((LoginManagerObserver)FNChat.get(LoginManagerObserver.class)).observeUserChange(UserListConverter.createUserObserver("fans", adapter), true);
    }

    /**
     * The flag is only passed on; how rows change with it is up to FansListAdapter.
     */
    public void setInviteMode(boolean inviteMode){
        if(adapter!=null)
            adapter.setInviteMode(inviteMode);
    }

    @Override
    public void setPresenter(FansListPresenter presenter) {

    }
}
