/*
 * Shows a grid of people the user may be interested in. A presenter created with this view loads
 * the data at init and again on reload. setUserData replaces the grid's items with prepared users,
 * and refreshList redraws them. Row events go to an item listener built with this view, and while
 * attached the adapter is subscribed to user changes.
 */
package com.lanvelor.chat.social.half.widget.relation.add.interest;

import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.login.LoginManagerObserver;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.social.half.common.utils.SocialUtils;
import com.lanvelor.chat.social.half.widget.base.BaseContentView;
import com.lanvelor.chat.ui.lib.widget.tilebutton.TileButton;

import java.util.List;

public class InterestedPeopleView extends BaseContentView {
    private GridView gridView;
    private TileButton replaceButton;
    private ImageView loadingView;

    private InterestedUserAdapter adapter;
    InterestedPeoplePresenter loader;

    public InterestedPeopleView(Context context) {
        super(context);
        // Must exist before init(), which calls loader.setContext and loadData.
        loader = new InterestedPeoplePresenter(this);
        init();
    }

    @Override
    protected void initViews(View view) {
        gridView = (GridView) view.findViewById(R.id.fnsocial_page_interested_people_gridview);
        replaceButton = (TileButton) view.findViewById(R.id.fnsocial_page_interested_people_btn_replace);
        loadingView = (ImageView) view.findViewById(R.id.fnsocial_page_interested_people_iv_loading);

        adapter = new InterestedUserAdapter(getContext());
        adapter.setListener(new InterestedItemAdapter(this));

        gridView.setAdapter(adapter);
        replaceButton.setOnClickListener(new ReloadClickListener(this));
    }

    @Override
    public void onClick(View v) {
    }

    public void setLoadingVisible(boolean visible) {
        // Uses GONE, not INVISIBLE, so the hidden indicator takes no space.
        loadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void init() {
        super.init();
        // The presenter gets the context before loadData is asked to fetch.
        loader.setContext(getContext());
        loader.loadData();

        // 设置重试点击监听
        this.setEmptyViewAndErrorViewClickListener(new RetryClickListener(this));
    }

    @Override
    protected void onContentShown() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fnsocial_page_interested_people;
    }

    // 加载可能认识的用户
    public void reloadPeople() {
        // Loads again through the same presenter.
        loader.loadData();
    }

    /**
     * 更新list
     */
    public void refreshList() {
        // Redraws the rows from the adapter's current items without changing them.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LoginManagerObserver observer = FNChat.get(LoginManagerObserver.class);
        // A new observer under the tag intersted is registered with the adapter on every attach.
        observer.observeUserChange(SocialUtils.createUserObserver("intersted", adapter), true);
    }

    public void setUserData(List<UserInfo> users) {
        // A null list leaves the current rows; otherwise all rows are replaced by the prepared
        // users.
        if (users != null) {
            adapter.replaceAll(SocialUtils.prepareUsers(users));
        }
    }
}
