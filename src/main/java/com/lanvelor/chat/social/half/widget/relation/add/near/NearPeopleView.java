/*
 * A list bar showing nearby users. Construction builds the presenter, adapter and listeners, shows
 * a loading state and starts the first load at once. Results come back through the presenter's
 * callbacks, which call setUsers, showContent, showEmpty, showError and finishLoading here.
 */
package com.lanvelor.chat.social.half.widget.relation.add.near;

import android.content.Context;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.login.LoginManagerObserver;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.common.utils.SocialUtils;
import com.lanvelor.chat.social.half.widget.bar.ListViewBar;

import java.util.List;

public class NearPeopleView extends ListViewBar {

	private NearPeopleAdapter adapter;
	/**
	 * Created during field initialization, before the constructor body calls initView, so initView
	 * can already use it.
	 */
	NearPeoplePresenter presenter = new NearPeoplePresenter(this);

	public NearPeopleView(Context context) {
		super(context);
		initView();
		setLoadMoreEnabled(false);
	}

	public void initView() {
		this.presenter.setContext(getContext());
		this.adapter = new NearPeopleAdapter(getContext());
        this.adapter.setListener(new NearItemEventRelay(this));

		setAdapter(adapter);

		setViewListener(new NearRefreshListener(this));
		setEmptyViewAndErrorViewClickListener(new EmptyViewClickListener(this));

		showLoading("正在获取附近的人...");
		this.presenter.loadNearbyUsers();
	}

	public void refresh() {
		this.presenter.loadNearbyUsers();
	}

	public void refreshAdapter() {
		this.adapter.notifyDataSetChanged();
	}

	/**
	 * 结束所有操作
	 */
	public void finishLoading() {
		finishRefresh();
		finishLoadMore();
	}

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        FNChat.get(LoginManagerObserver.class).observeUserChange(SocialUtils.createUserObserver("near", this.adapter), true);
    }

    public void setUsers(List<UserInfo> users) {
		// A null list leaves the current rows untouched; otherwise all rows are replaced by the
		// prepared list.
		if(users != null) {
			this.adapter.replaceAll(SocialUtils.prepareUsers(users));
		}
	}

}
