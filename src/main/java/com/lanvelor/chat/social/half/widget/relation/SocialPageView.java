/*
 * Hosts a side-bar menu whose entries come from UIConfig and swaps the content area between five
 * relation lists (followed, fans, opponents, block list, find friends), matched by their Chinese
 * tab labels. Each list view is built on its first tab click and kept; later clicks refresh it
 * only when its timestamp is older than the configured interval. Every click also sends a
 * "social_click_tab" event with the current user to the UI listener when one is set.
 * showFansInviteTab turns on invite mode, which the fans tab passes to its list, and onPageHidden
 * turns it off.
 */
package com.lanvelor.chat.social.half.widget.relation;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.login.LoginManager;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.FNChatSocial;
import com.lanvelor.chat.social.half.statistics.TabClickTracker;
import com.lanvelor.chat.social.half.common.util.StringListParser;
import com.lanvelor.chat.social.half.widget.base.BaseMenuFrameView;
import com.lanvelor.chat.social.half.widget.relation.add.AddFriendView;
import com.lanvelor.chat.social.half.widget.relation.blocked.BlockListView;
import com.lanvelor.chat.social.half.widget.relation.enemy.EnemyListView;
import com.lanvelor.chat.social.half.widget.relation.fans.FansListView;
import com.lanvelor.chat.social.half.widget.relation.followed.FollowedListView;
import com.lanvelor.chat.ui.lib.UIConfig;

import java.util.List;

public abstract class SocialPageView extends BaseMenuFrameView {
	private FollowedListView followedListView; 
	private FansListView fansListView;
	private EnemyListView enemyListView;
	private BlockListView blockListView;
	private AddFriendView addFriendView;
	
	/**
	 * Millisecond time of each list's creation or last auto refresh, used only once the matching
	 * view exists.
	 */
	private long followedRefreshTime = 0;
	private long fansRefreshTime = 0;
	private long enemyRefreshTime = 0;
	private long blockRefreshTime = 0;
	private long addFriendRefreshTime = 0;
	
	/**
	 * 是否仅邀请模式
	 */
	private boolean inviteMode = false;
	
	public SocialPageView(Context context) {
		super(context, "");
	}
	
	/**
	 * Kept across clicks, so a click that picks no view (an unknown label, or find friends while
	 * disabled) passes the previous view, or null before any, to setContentView.
	 */
	private View contentView = null;

	/**
	 * Only the add-friend view takes activity results; before that tab is first opened the result
	 * is dropped.
	 */
	public void handleActivityResult(int requestCode, int resultCode, Intent data) {
		if(addFriendView != null) {
			addFriendView.onActivityResult(requestCode, resultCode, data);
		}
	}
	
	@Override
	protected void onTabClick(String clickTab, String menuResId) {
		if(clickTab.equals("关注")) {
			TabClickTracker.onFollowedTabClick();
			// The interval is social_auto_refresh_time seconds (default 10) times 1000: with 10, a
			// revisit 12000 ms after the last refresh reloads the list and resets the timestamp,
			// while one after 5000 ms just shows the cached list. The other tabs follow the same
			// rule.
			if(followedListView == null) {
				followedListView = new FollowedListView(getContext());
				followedRefreshTime = System.currentTimeMillis();
			}else if(System.currentTimeMillis() - followedRefreshTime > (int)UIConfig.getConfig("social_auto_refresh_time", 10)*1000) {
				followedListView.refresh();
				followedRefreshTime = System.currentTimeMillis();
			}
			contentView = followedListView;
		}else if(clickTab.equals("粉丝")) {
			TabClickTracker.onFansTabClick();
			if(fansListView == null) {
				fansListView = new FansListView(getContext());
				fansRefreshTime = System.currentTimeMillis();
			} else if(System.currentTimeMillis() - fansRefreshTime > (int)UIConfig.getConfig("social_auto_refresh_time", 10)*1000) {
				fansListView.reload();
				fansRefreshTime = System.currentTimeMillis();
			}
			// Applied on every visit, not only at creation, so a change from showFansInviteTab or
			// onPageHidden reaches an existing list.
			fansListView.setInviteMode(inviteMode);
			contentView = fansListView;
		}else if(clickTab.equals("对手")) {
			TabClickTracker.onEnemyTabClick();
			if(enemyListView == null) {
				enemyListView = new EnemyListView(getContext());
				enemyRefreshTime = System.currentTimeMillis();
			}else if(System.currentTimeMillis() - enemyRefreshTime > (int)UIConfig.getConfig("social_auto_refresh_time", 10)*1000) {
				enemyListView.reload();
				enemyRefreshTime = System.currentTimeMillis();
			}
			contentView = enemyListView;
		}else if(clickTab.equals("黑名单")) {
			TabClickTracker.onBlockTabClick();
			if(blockListView == null) {
				blockListView = new BlockListView(getContext());
				blockRefreshTime = System.currentTimeMillis();
			}else if(System.currentTimeMillis() - blockRefreshTime > (int)UIConfig.getConfig("social_auto_refresh_time", 10)*1000) {
				blockListView.loadBlockList();
				blockRefreshTime = System.currentTimeMillis();
			}
			contentView = blockListView;
		}else if(clickTab.equals("找朋友")) {
			TabClickTracker.onFindFriendsTabClick();
			Object canClickTabFind = UIConfig.getConfig("social_can_click_tab_find_friends", "false");
			// With the setting unset the default "false" applies, so the tab only notifies the UI
			// listener.
			if("false".equals(canClickTabFind)) {
				if(FNChatSocial.getInstance().getUIListener()!= null) {
					FNChatSocial.getInstance().getUIListener().onEvent("social_click_tab_find_friends", null);
				}
			}else {
				if(addFriendView == null) {
					addFriendView = new AddFriendView(getContext());
					addFriendRefreshTime = System.currentTimeMillis();
				} else if(System.currentTimeMillis() - addFriendRefreshTime > (int)UIConfig.getConfig("social_auto_refresh_time", 10)*1000){
					addFriendView.refresh();
					addFriendRefreshTime = System.currentTimeMillis();
				}
				contentView = addFriendView;
			}
		}
		if(FNChatSocial.getInstance().getUIListener()!= null) {
			UserInfo user = ((LoginManager) FNChat.get(LoginManager.class)).getUserInfo(FNChat.getUserInfo().uuid);
			//防止无人登录的情况
			if(user == null) {
				user = new UserInfo();
				user.uuid = FNChat.getUserInfo().uuid;
			}

			user.put("click_tab", clickTab);
			FNChatSocial.getInstance().getUIListener().onEvent("social_click_tab", user);
		}
		setContentView(contentView);
	}
	
	@Override
	protected List<String> getSideBarMenus() {
		return StringListParser.parse(UIConfig.getConfig("social_side_bar_menus"));
	}
	
	@Override
	protected List<String> getSideBarMenuResIds() {
		return StringListParser.parse(UIConfig.getConfig("social_side_bar_menus_res"));
	}
	
	@Override
	protected String getDefaultMenu() {
		return UIConfig.getConfig("social_side_bar_default_menu");
	}
	
	/**
	 * Replays the click for the selected entry, so a list reloads only if its interval has passed;
	 * a missing menu or out-of-range index does nothing.
	 */
	public void reloadCurrentTab() {
		if(menus != null && selectedIndex >= 0 && selectedIndex < menus.size()) {
			onTabClick(menus.get(selectedIndex), selectedMenuResId);
		}
	}
	
	/**
	 * Index 4 is the fifth configured entry, so which tab this selects depends on the order in
	 * social_side_bar_menus.
	 */
	public void showAddFriendTab() {
		selectedIndex = 4;
		refreshMenu();
	}
	
	/**
	 * Stored before refreshMenu so the flag is already set when the fans tab next calls
	 * setInviteMode.
	 */
	public void showFansInviteTab() {
		inviteMode = true;
		selectedIndex = 1;
		refreshMenu();
	}

	/**
	 * With inviteMode reset, the next fans visit uses normal mode unless showFansInviteTab is
	 * called again.
	 */
	public void onPageHidden() {
		if(addFriendView != null) {
			addFriendView.release();
		}
		inviteMode = false;
		//关闭页面时清除ImageLoader的内存缓存
		FNChatSocial.getInstance().getImageLoader(getContext()).getImageLoader().clearMemoryCache();
	}
	
	
}
