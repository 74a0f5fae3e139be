package com.lanvelor.chat.social.half.widget.relation.followed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.social.half.widget.bar.MListViewBar;
import com.lanvelor.chat.social.half.widget.base.BaseStatusView;

import java.util.List;

public class FollowedView extends BaseStatusView {

	String uuid = "";
	boolean isSelf = true;
	
	private MListViewBar listView;
	
	private FollowedAdapter adapter;
	FollowedPresenter presenter;

	public FollowedView(Context context, String uuid) {
		super(context);
		this.uuid = uuid;
		init();
	}

	private void init() {
		presenter = new FollowedPresenter(getContext(), this, uuid);
		isSelf = FNChat.getUserInfo().uuid.equals(uuid);
		adapter = new FollowedAdapter(getContext(), isSelf);
		adapter.setListener(new FollowedListenerImpl(this));

		listView.setAdapter(adapter);
		listView.setViewListener(new BarActionsImpl(this));

		setEmptyViewAndErrorViewClickListener(new EmptyClickListener(this));
		if (!isSelf) {
			resetEmptyView();
		}

		showLoading();
		presenter.reloadFirstPage();

	}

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

	public void addUsers(List<UserInfo> list) {
		if (list != null) {
			adapter.addAll(list);
		}
	}

	public void setLoading(boolean flag) {
		listView.setLoadMoreEnabled(flag);
	}

	@Override
	public View createContentView() {
		View root = LayoutInflater.from(getContext()).inflate(R.layout.fnsocial_view_relation_followed, null);
		
		listView = (MListViewBar) root.findViewById(R.id.fnsocial_view_followed_listview);
		
		return root;
	}

	public void initViews() {
		adapter.clear();
	}

	public void initProgressView() {
		adapter.notifyDataSetChanged();
	}

	public void initEmptyView() {
		presenter.reloadFirstPage();
	}

	public void initErrorView() {
		listView.finishRefresh();
		listView.finishLoadMore();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		new Handler(Looper.getMainLooper()).postDelayed(new RefreshTask(this), 10);
	}
	
}
