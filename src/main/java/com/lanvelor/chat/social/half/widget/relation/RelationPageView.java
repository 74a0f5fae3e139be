/*
 * Shows the social relation pages in a side-menu frame. Each page is built the first time its menu
 * entry is picked and kept for later picks. Menu names and the default entry come from UIConfig.
 * The base frame calls onTabSelected with the chosen name, which picks or creates the page,
 * refreshes it when it is older than the configured interval, and hands it to setContentView.
 * Activity results and page hiding are passed on only to the find-friend page.
 */
package com.lanvelor.chat.social.half.widget.relation;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lanvelor.chat.social.half.FNChatSocial;
import com.lanvelor.chat.social.half.common.util.StringListParser;
import com.lanvelor.chat.social.half.widget.base.BaseMenuFrameView;
import com.lanvelor.chat.social.half.widget.relation.add.AddFriendView;
import com.lanvelor.chat.social.half.widget.relation.blacked.BlackedView;
import com.lanvelor.chat.social.half.widget.relation.enemy.EnemyView;
import com.lanvelor.chat.social.half.widget.relation.fans.FansView;
import com.lanvelor.chat.social.half.widget.relation.followed.FollowedView;
import com.lanvelor.chat.ui.lib.UIConfig;

import java.util.List;

public abstract class RelationPageView extends BaseMenuFrameView {

	/**
	 * Each page is created lazily in onTabSelected and reused afterwards, so its loaded data
	 * survives switching between menu entries.
	 */
	private FollowedView followedView;
	private FansView fansView;
	private EnemyView enemyView;
	private BlackedView blackedView;
	private AddFriendView addFriendView;

	// No initializers: the first onTabSelected runs in the super constructor, before they would run.
	private long followedRefreshTime;
	private long fansRefreshTime;
	private long enemyRefreshTime;
	private long blackedRefreshTime;
	private long addFriendRefreshTime;

	/**
	 * Page last passed to setContentView. It keeps its old value when a selection produces no
	 * page, so that page is set again.
	 */
	private View currentView = null;

	public RelationPageView(Context context) {
		super(context, "");
	}

	/**
	 * Only the find-friend page receives activity results; until that page is first built, results
	 * are dropped here.
	 */
	public void handleActivityResult(int requestCode, int resultCode, Intent data) {
		if (addFriendView != null)
			addFriendView.handleActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Each of the five known labels maps to one page. The timeout is social_auto_refresh_time
	 * times 1000: with the default 10, a page reselected 12000 ms after its last load is refreshed
	 * and its time reset, while one reselected after 4000 ms is shown as is.
	 */
	@Override
	protected void onTabSelected(String menu, String uid) {
		if (menu.equals("关注")) {
			if (followedView == null) {
				followedView = new FollowedView(getContext());
				followedRefreshTime = System.currentTimeMillis();
			} else {
				if (System.currentTimeMillis() - followedRefreshTime > UIConfig.getConfig("social_auto_refresh_time", 10) * 1000) {
					followedView.refresh();
					followedRefreshTime = System.currentTimeMillis();
				}
			}
			currentView = followedView;
		} else if (menu.equals("粉丝")) {
			if (fansView == null) {
				fansView = new FansView(getContext());
				fansRefreshTime = System.currentTimeMillis();
			} else {
				if (System.currentTimeMillis() - fansRefreshTime > UIConfig.getConfig("social_auto_refresh_time", 10) * 1000) {
					fansView.refresh();
					fansRefreshTime = System.currentTimeMillis();
				}
			}
			currentView = fansView;
		} else if (menu.equals("对手")) {
			if (enemyView == null) {
				enemyView = new EnemyView(getContext());
				enemyRefreshTime = System.currentTimeMillis();
			} else {
				if (System.currentTimeMillis() - enemyRefreshTime > UIConfig.getConfig("social_auto_refresh_time", 10) * 1000) {
					enemyView.refresh();
					enemyRefreshTime = System.currentTimeMillis();
				}
			}
			currentView = enemyView;
		} else if (menu.equals("黑名单")) {
			if (blackedView == null) {
				blackedView = new BlackedView(getContext());
				blackedRefreshTime = System.currentTimeMillis();
			} else {
				if (System.currentTimeMillis() - blackedRefreshTime > UIConfig.getConfig("social_auto_refresh_time", 10) * 1000) {
					blackedView.refresh();
					blackedRefreshTime = System.currentTimeMillis();
				}
			}
			currentView = blackedView;
		} else if (menu.equals("找朋友")) {
			// With the config value at its default "false", the find-friend tab only reports a
			// click event to the UI listener and builds no page.
			if ("false".equals(UIConfig.getConfig("social_can_click_tab_find_friends", "false"))) {
				if (FNChatSocial.getInstance().getUIListener() != null) {
					FNChatSocial.getInstance().getUIListener().onEvent("social_click_tab_find_friends", null);
				}
			} else {
				if (addFriendView == null) {
					addFriendView = new AddFriendView(getContext());
					addFriendRefreshTime = System.currentTimeMillis();
				} else {
					if (System.currentTimeMillis() - addFriendRefreshTime > UIConfig.getConfig("social_auto_refresh_time", 10) * 1000) {
						addFriendView.refreshCurrentTab();
						addFriendRefreshTime = System.currentTimeMillis();
					}
				}
				currentView = addFriendView;
			}
		}

		// An unknown label, or the blocked find-friend tab, arrives here with currentView
		// unchanged, which is still null if no page was shown yet.
		setContentView(currentView);
	}

	@Override
	protected List<String> getMenuNames() {
		// Names from this list are matched literally in onTabSelected; any entry outside its five
		// labels selects no new page.
		return StringListParser.parse(UIConfig.getConfig("social_side_bar_menus"));
	}

	@Override
	protected String getDefaultMenu() {
		return UIConfig.getConfig("social_side_bar_default_menu");
	}

	/**
	 * Re-runs onTabSelected for the selected menu so that stale pages reload. Does nothing when menus
	 * is null or selectedIndex is out of range.
	 */
	public void selectCurrentMenu() {
		if (menus != null && selectedIndex >= 0 && selectedIndex < menus.size()) {
			onTabSelected(menus.get(selectedIndex), uid);
		}
	}

	/**
	 * Reloads the menus and selects the current one again, closes any dialog the find-friend view
	 * left open and calls SocialUtils.release.
	 */
	public void onPageHidden() {
		reload();
		// SocialUtils.release is reached only through AddFriendView.onPageHidden, so it is skipped
		// while the find-friend page has never been built.
		if (addFriendView != null)
			addFriendView.onPageHidden();
	}
}
