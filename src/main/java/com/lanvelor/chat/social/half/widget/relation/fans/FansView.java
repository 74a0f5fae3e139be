/*
 * Fans list page. It inflates the layout, wires the list, adapter, sort bar and retry clicks to
 * FansPresenter, and starts the first load from the constructor. The presenter then calls the
 * public methods to clear rows, append rows and switch between content, empty and error states.
 * The two sort labels are passed to the tab bar, and SortFilterListener maps them back to SortType
 * by their text.
 */
package com.lanvelor.chat.social.half.widget.relation.fans;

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

public class FansView extends LinearLayout {

    private RelationTabBar tabBar;
    private final String sortByOnlineLabel = "按在线状态";
    private final String sortByTimeLabel = "按时间排序";
    private ListViewBar listView;

    private FansAdapter adapter;
    /**
     * Created when the field is initialised, which happens before either constructor body, so the
     * uuid constructor can set presenter.uuid.
     */
    FansPresenter presenter = new FansPresenter(this);

    public FansView(Context context) {
        super(context);
        this.initView();
        this.initData();
    }

    /**
     * The fans of the user uuid (another user's relation page).
     */
    public FansView(Context context, String uuid) {
        super(context);
        // Must come before initData, which starts the first fetch with this uuid.
        presenter.uuid = uuid;
        this.initView();
        this.initData();
    }

    private void initView() {
        LayoutInflater.from(this.getContext()).inflate(R.layout.fnsocial_page_fans, this);
        this.tabBar = (RelationTabBar) findViewById(R.id.fnsocial_fans_bar_relation_tab);
        this.listView = (ListViewBar) findViewById(R.id.fnsocial_fans_listview);
    }

    private void initData() {
        // Attached before refresh because load results show toasts through this context.
        presenter.attachContext(getContext());

        this.adapter = new FansAdapter(getContext());
        this.listView.setAdapter(this.adapter);
        this.adapter.setActionListener(new FansActionBridge(this));
        ArrayList<String> sortOptions = new ArrayList<>();
        sortOptions.add(sortByTimeLabel);
        sortOptions.add(sortByOnlineLabel);
        // Time sort is the option shown as selected, but presenter.sortType stays null until the
        // bar reports a change.
        this.tabBar.setSortOptions(sortOptions, sortByTimeLabel);
        this.tabBar.setRelationListenser(new SortFilterListener(this));
        this.listView.setViewListener(new FansPageListener(this));
        this.listView.setEmptyViewAndErrorViewClickListener(new FansRetryClickListener(this));
        // The loading state is shown before the request, so the first result replaces it.
        this.showLoading();
        this.presenter.refresh();
    }

    public void refresh() {
        presenter.refresh();
    }

    public void refreshList() {
        refresh();
    }

    public void showEmpty(String message) {
        this.listView.showEmpty(message);
    }

    public void addUsers(List<UserInfo> users) {
        if (users != null) {
            // prepareUsers runs on each page before it is appended.
            this.adapter.addAll(SocialUtils.prepareUsers(users));
        }
    }

    public void setHasMore(boolean hasMore) {
        this.listView.setLoadMoreEnabled(hasMore);
    }

    public void clearUsers() {
        this.adapter.clear();
    }

    public void showError(String message) {
        this.listView.showError(message);
    }

    public void notifyDataChanged() {
        this.adapter.notifyDataSetChanged();
    }

    public void stopRefresh() {
        this.listView.finishRefresh();
        // Both indicators are stopped because the callback does not know which one started the
        // request.
        this.listView.finishLoadMore();
    }

    public void showList() {
        this.listView.showContent();
    }

    public void showLoading() {
        this.listView.showLoading("正在加载...");
    }

    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers an observer, tagged "fans" and bound to the adapter, each time the view is
        // attached to a window.
        FNChat.get(LoginManagerObserver.class).observeUserChange(SocialUtils.createUserObserver("fans", this.adapter), true);
    }
}
