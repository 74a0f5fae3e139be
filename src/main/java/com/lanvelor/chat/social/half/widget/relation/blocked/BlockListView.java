/*
 * Shows the block list as one ListViewBar inside a frame, with BlockListPresenterImpl driving it
 * through the BlockListContract methods below, which forward to the bar or the adapter. Loading
 * starts in the constructor, and SocialPageView calls loadBlockList for later refreshes.
 */
package com.lanvelor.chat.social.half.widget.relation.blocked;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.social.half.widget.bar.ListViewBar;

import java.util.List;

public class BlockListView extends FrameLayout implements BlockListContract {
    private ListViewBar listBar;
    private BlockListAdapter adapter;
    BlockListPresenterImpl adapterPresenter;

    public BlockListView(Context context) {
        super(context);
        initView();
    }

    /**
     * 初始化View
     */
    private void initView() {
        // Inflated with no parent, so the root's layout attributes are ignored and addView gives
        // it the FrameLayout default of match_parent in both directions.
        listBar = (ListViewBar) LayoutInflater.from(getContext()).inflate(R.layout.fnsocial_page_blacked, null, false);
        addView(listBar);
        adapterPresenter = new BlockListPresenterImpl(this);
        adapter = new BlockListAdapter(getContext());
        adapter.setListener(new BlockListAdapterListener(this));
        listBar.setAdapter(adapter);
        listBar.setEmptyViewAndErrorViewClickListener(new BlockListEmptyClickListener(this));
        listBar.setViewListener(new BlockListViewListener(this));
        // The loading message goes up before start() so it is visible before the presenter first
        // acts on this view.
        listBar.showLoadingMessage("正在加载黑名单列表...");
        adapterPresenter.start();
    }



    @Override
    public void setPresenter(BlockListPresenter presenter) {

    }

    @Override
    public void refreshList() {
        listBar.showLoading();
    }

    @Override
    public void finishRefresh() {
        listBar.finishRefresh();
    }

    @Override
    public void removeUser(UserInfo user) {
        // Users without a uuid are ignored; once the last user is removed, the "nobody blocked"
        // message goes through the error text rather than the empty text.
        if(user != null && user.uuid != null) {
            adapter.remove(user);
            if(adapter.isEmpty()) {
                showErrorText("没有用户被您拉入黑名单");
            }
        }
    }

    @Override
    public void clearUsers() {
        adapter.clear();
    }

    @Override
    public void addUsers(List<UserInfo> users) {
        if(users != null) {
            adapter.addAll(users);
        }
    }

    @Override
    public void showErrorText(String text) {
        listBar.showErrorText(text);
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
     * Only ends the bar's load-more state; the bar's loading view is shown by refreshList.
     */
    @Override
    public void showLoading() {
        listBar.finishLoadMore();
    }

    @Override
    public void loadBlockList() {
        adapterPresenter.refresh();
    }
}
