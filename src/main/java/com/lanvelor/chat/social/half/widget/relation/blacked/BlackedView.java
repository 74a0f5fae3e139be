/*
 * A FrameLayout that hosts the blacklist list bar. It builds the adapter and sends list, row and
 * retry events to its presenter. It also offers the list operations that the presenter and its
 * callbacks call back into. Construction shows a loading message and at once starts fetching page
 * one.
 */
package com.lanvelor.chat.social.half.widget.relation.blacked;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.social.half.widget.bar.ListViewBar;

import java.util.List;

public class BlackedView extends FrameLayout {

    private ListViewBar listView;
    private BlackedAdapter adapter;

    /**
     * Created in a field initializer, so it exists before init runs. init then gives it its
     * context.
     */
    BlackedPresenter presenter = new BlackedPresenter(this);

    public BlackedView(Context context) {
        super(context);
        init();
    }

    private void init() {
        listView = (ListViewBar) LayoutInflater.from(getContext()).inflate(R.layout.fnsocial_page_blacked, null, false);
        addView(listView);

        presenter.setContext(getContext());

        adapter = new BlackedAdapter(getContext());
        adapter.setListener(new ItemListenerAdapter(this));
        listView.setAdapter(adapter);
        listView.setEmptyViewAndErrorViewClickListener(new RetryClickListener(this));
        listView.setViewListener(new ViewListenerAdapter(this));
        listView.showLoading("正在加载黑名单列表...");

        presenter.fetchPage();
    }

    public void hideLoading() {
        listView.finishRefresh();
    }

    /**
     * Removes only the first row whose uuid matches. A null info or a null uuid does nothing.
     */
    public void removeUser(UserInfo info) {
        if (info == null || info.uuid == null) return;

        List<UserInfo> datas = adapter.getData();
        for (int i = 0; i < datas.size(); i++) {
            UserInfo userInfo = datas.get(i);
            if (info.uuid.equals(userInfo.uuid)) {
                adapter.remove(i);
                break;
            }
        }
    }

    /**
     * showEmptyMessage shows the list bar's error state, while showErrorMessage below shows its
     * empty state.
     */
    public void showEmptyMessage(String msg) {
        listView.showError(msg);
    }

    public void addUsers(List<UserInfo> users) {
        if (users == null) return;
        adapter.addAll(users);
    }

    public void setLoadMoreEnabled(boolean enabled) {
        listView.setLoadMoreEnabled(enabled);
    }

    public void showLoadMore() {
        listView.finishLoadMore();
    }

    public void showErrorMessage(String errorMsg) {
        listView.showEmpty(errorMsg);
    }

    /**
     * Switches the list bar back to its content state after rows arrive.
     */
    public void resetPaging() {
        listView.showContent();
    }

    public void refresh() {
        presenter.refresh();
    }

    public void refreshList() {
        refresh();
    }

    public void clearAdapter() {
        adapter.clear();
    }

}
