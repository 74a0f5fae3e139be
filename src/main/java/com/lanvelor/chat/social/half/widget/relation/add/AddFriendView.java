/*
 * Hosts the find-friend page as three sub-tabs whose header TextViews swap a single child inside
 * one FrameLayout. Each sub-page is created on first use and kept. The find page is built during
 * construction and so is the default. Only the near and interested pages reload, either when shown
 * again or through refreshCurrentTab, once the configured interval has passed. Activity results
 * and page hiding are forwarded to the find page, whose helper runs scanning and dialogs.
 */
package com.lanvelor.chat.social.half.widget.relation.add;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.social.half.common.utils.SocialUtils;
import com.lanvelor.chat.social.half.widget.relation.add.find.FindFriendView;
import com.lanvelor.chat.social.half.widget.relation.add.interest.InterestedPeopleView;
import com.lanvelor.chat.social.half.widget.relation.add.near.NearPeopleView;
import com.lanvelor.chat.ui.lib.UIConfig;

public class AddFriendView extends LinearLayout implements View.OnClickListener {

	private TextView findTab;
	private TextView nearTab;
	private TextView interestTab;

	private FrameLayout contentLayout;

	private AddFriendTab currentTab = null;
	private FindFriendView findFriendView;
	/**
	 * Held as a plain View and cast back to NearPeopleView when a refresh is due;
	 * interestedPeopleView is handled the same way with InterestedPeopleView.
	 */
	private View nearPeopleView;
	private long nearRefreshTime = 0;
	private View interestedPeopleView;
	private long interestedRefreshTime = 0;

	public AddFriendView(Context context) {
		super(context);
		initViews();
	}

	private void initViews() {
		LayoutInflater.from(getContext()).inflate(
				R.layout.fnsocial_page_add_friend, this);

		findTab = (TextView) findViewById(R.id.fnsocial_tv_tab_find);
		nearTab = (TextView) findViewById(R.id.fnsocial_tv_tab_near);
		interestTab = (TextView) findViewById(R.id.fnsocial_tv_tab_interest);

		contentLayout = (FrameLayout) findViewById(R.id.fnsocial_layout_content);

		findTab.setOnClickListener(this);
		nearTab.setOnClickListener(this);
		interestTab.setOnClickListener(this);

		// currentTab is still null here, so the find page is always created and attached during
		// construction.
		showFindTab();
		// Only the header's visibility changes; the near page itself is not built until its tab is
		// clicked.
		nearTab.setVisibility(UIConfig.getConfig("social_show_tab_near", true) ? VISIBLE : GONE);
	}

	@Override
	public void onClick(View view) {
		if (view == findTab)
			showFindTab();
		else if (view == nearTab)
			showNearTab();
		else if (view == interestTab)
			showInterestedTab();
	}

	private void showFindTab() {
		// Clicking the find tab while it is already shown does nothing, whereas the other two tabs
		// re-attach their page on every click.
		if (currentTab == null || currentTab != AddFriendTab.Find) {
			findTab.setSelected(true);
			nearTab.setSelected(false);
			interestTab.setSelected(false);

			if (findFriendView == null) {
				findFriendView = new FindFriendView(getContext());
			}

			// Detaching first keeps one page in the frame and lets the same cached view be added
			// again, since addView throws if the view still has a parent.
			contentLayout.removeAllViews();
			contentLayout.addView(findFriendView);

			currentTab = AddFriendTab.Find;
		}
	}

	private void showNearTab() {
		findTab.setSelected(false);
		nearTab.setSelected(true);
		interestTab.setSelected(false);

		if (nearPeopleView == null) {
			nearPeopleView = new NearPeopleView(getContext());
			nearRefreshTime = System.currentTimeMillis();
		} else {
			// With the default interval of 10 the limit is 10000 ms. The timestamp is reset before
			// the refresh, so the next check counts from now.
			if (System.currentTimeMillis() - nearRefreshTime > UIConfig.getConfig("social_auto_refresh_time", 10) * 1000) {
				nearRefreshTime = System.currentTimeMillis();
				((NearPeopleView) nearPeopleView).refresh();
			}
		}

		contentLayout.removeAllViews();
		contentLayout.addView(nearPeopleView);

		currentTab = AddFriendTab.Near;
	}

	private void showInterestedTab() {
		findTab.setSelected(false);
		nearTab.setSelected(false);
		interestTab.setSelected(true);

		if (interestedPeopleView == null) {
			interestedPeopleView = new InterestedPeopleView(getContext());
			interestedRefreshTime = System.currentTimeMillis();
		} else {
			if (System.currentTimeMillis() - interestedRefreshTime > UIConfig.getConfig("social_auto_refresh_time", 10) * 1000) {
				interestedRefreshTime = System.currentTimeMillis();
				((InterestedPeopleView) interestedPeopleView).reloadPeople();
			}
		}

		contentLayout.removeAllViews();
		contentLayout.addView(interestedPeopleView);

		currentTab = AddFriendTab.Interested;
	}

	/**
	 * Called by RelationPageView when the find-friend menu is reselected after its own interval,
	 * so a sub-page reloads only when both intervals have passed. The find page and a null tab are
	 * left alone.
	 */
	public void refreshCurrentTab() {
		if (currentTab != null && currentTab == AddFriendTab.Near
				&& nearPeopleView != null) {
			if (System.currentTimeMillis() - nearRefreshTime > UIConfig.getConfig("social_auto_refresh_time", 10) * 1000) {
				nearRefreshTime = System.currentTimeMillis();
				((NearPeopleView) nearPeopleView).refresh();
			}
		} else if (currentTab != null && currentTab == AddFriendTab.Interested
				&& interestedPeopleView != null) {
			if (System.currentTimeMillis() - interestedRefreshTime > UIConfig.getConfig("social_auto_refresh_time", 10) * 1000) {
				interestedRefreshTime = System.currentTimeMillis();
				((InterestedPeopleView) interestedPeopleView).reloadPeople();
			}
		}
	}

	public void handleActivityResult(int requestCode, int resultCode, Intent data) {
		if (findFriendView != null)
			findFriendView.handleActivityResult(requestCode, resultCode, data);
	}

	public void onPageHidden() {
		if (findFriendView != null)
			findFriendView.dismissDialog();
        SocialUtils.release();
	}
}
