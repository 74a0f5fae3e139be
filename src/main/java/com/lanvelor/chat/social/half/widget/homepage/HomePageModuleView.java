/*
 * Builds a home page with a side menu whose tab names come from UIConfig, creating each tab's
 * content view the first time it is chosen and reusing it after that. onTabSelected records a
 * stat, makes or reuses the view for the chosen name, reports the click to the social UI listener
 * when one is set, shows the view, and may move the menu selection back after the game tab.
 * dispatchActivityResult, release and setUid share the cached views: they forward results to them,
 * destroy them or drop them. The HomePageMessageDelegate made in the constructor is given to the
 * message tab and refreshed on each window attach.
 */
package com.lanvelor.chat.social.half.widget.homepage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.login.LoginManager;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.FNChatSocial;
import com.lanvelor.chat.social.half.common.util.StringListParser;
import com.lanvelor.chat.social.half.stat.StatUtil;
import com.lanvelor.chat.social.half.widget.base.BaseContentView;
import com.lanvelor.chat.social.half.widget.base.BaseMenuFrameView;
import com.lanvelor.chat.social.half.widget.base.SideMenuItem;
import com.lanvelor.chat.social.half.widget.homepage.info.HomePageInfoLoader;
import com.lanvelor.chat.social.half.widget.homepage.info.HomePageInfoView;
import com.lanvelor.chat.social.half.widget.homepage.message.HomePageMessage;
import com.lanvelor.chat.social.half.widget.homepage.photo.HomePagePhotoView;
import com.lanvelor.chat.ui.lib.UIConfig;
import com.lanvelor.chat.ui.lib.tool.AudioPlayer;
import com.lanvelor.chat.ui.lib.tool.AudioRecorder;

import java.lang.reflect.Constructor;
import java.util.List;

public abstract class HomePageModuleView extends BaseMenuFrameView implements HomePageContract {
	
	private HomePagePhotoView photoView;
	private HomePageMessage messageView;
	private HomePageInfoView infoView;
	private BaseContentView gameView;
	
	/**
	 * Position of the last non-game tab that was selected; -1 until one is recorded, and treated
	 * as 0 then.
	 */
	private int lastTabIndex = -1;
	
	private HomePageMessageDelegate homePresenter;
	
	public HomePageModuleView(Context context, String uid) {
		super(context, uid);
		homePresenter = new HomePageMessageDelegate(this);
	}
	
	/**
	 * Compares against the configured menus ignoring case, and returns -1 when the name is absent
	 * or no menus are configured; menu must not be null.
	 */
	private int indexOfMenu(String menu) {
		List<String> menus = getMenuNames();
		for (int i = 0; menus != null && i < menus.size(); i++) {
			if (menu.equalsIgnoreCase(menus.get(i))) {
				return i;
			}
		}
		return -1;
	}
	
	/**
	 * Only tabs that have been built get the result, and the game view is never sent it.
	 */
	public void dispatchActivityResult(int requestCode, int resultCode, Intent data){
		if(infoView != null){
			infoView.onActivityResult(requestCode, resultCode, data);
		}
		if(photoView != null){
			photoView.onActivityResult(requestCode, resultCode, data);
		}
		if(messageView != null){
			messageView.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	protected void onTabSelected(String menu, String uid) {
		// Stays null when the name matches no branch or the game view could not be built.
		BaseContentView content = null;
		if(menu.equals("首页")){
			StatUtil.recordStat(StatUtil.appendState("", uid), "");
			if(infoView == null){
				infoView = new HomePageInfoView(getContext());
				new HomePageInfoLoader(uid, infoView, new VoiceEventSender(this)).load();
			}
			content = infoView;
		}else if(menu.equals("照片")){
			StatUtil.recordStat(StatUtil.appendState("", uid), "");
			if(photoView == null){
				photoView = new HomePagePhotoView(getContext(), uid);
				photoView.init();
			}
			content = photoView;
		}else if(menu.equals("留言")){
			StatUtil.recordStat(StatUtil.appendState("", uid), "");
			if(messageView == null){
				messageView = new HomePageMessage(getContext(), uid, homePresenter);
				messageView.init();
			}
			content = messageView;
		}else if("游戏".equals(menu)){
			StatUtil.recordStat(StatUtil.appendState("", uid), "");
			if(gameView == null){
				// The game view class is named in config and built by reflection, so it needs a
				// public (Context, String) constructor and must extend BaseContentView; any
				// failure is printed and leaves gameView null, so the next visit tries again.
				String homeGamePageClass = UIConfig.getConfig("social_classpath_of_home_game_page", "");
				
				if(!TextUtils.isEmpty(homeGamePageClass)){
					try {
						Class<?> cls = Class.forName(homeGamePageClass);
						Constructor<?> constructor = cls.getConstructor(Context.class, String.class);
						gameView = (BaseContentView) constructor.newInstance(getContext(), uid);
						gameView.init();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			if(gameView != null){
				content = gameView;
			}
		}
		if(FNChatSocial.getInstance().getUIListener() != null){
			// When the login manager has no record for this uid, a bare UserInfo holding only the
			// uid is sent, so the listener still gets the tab name under click_tab.
			UserInfo user = FNChat.get(LoginManager.class).getUserInfo(this.uid);
			if(user == null){
				user = new UserInfo();
				user.uuid = this.uid;
			}
			user.put("click_tab", menu);
			FNChatSocial.getInstance().getUIListener().onEvent("social_click_tab", user);
		}
		setContentView(content);
		int oldTabIndex = selectedIndex;
		// 选中游戏tab时，侧边栏选中项恢复为上一次的tab
		if(UIConfig.getConfig("social_click_game_tab_jump_to_game", true)){
			// When the selected position is the game menu, it goes back to the last other tab, or
			// to 0 if none was seen; otherwise the current tab is remembered. Example: with menus
			// 首页, 照片, 留言, 游戏, choosing 照片 stores 1, then choosing 游戏 at position 3 sets
			// selectedIndex back to 1 while the game view stays shown.
			if(indexOfMenu("游戏") == oldTabIndex){
				if(lastTabIndex < 0){
					lastTabIndex = 0;
				}
				selectedIndex = lastTabIndex;
			}else{
				lastTabIndex = oldTabIndex;
			}
		}
	}
	
	/**
	 * Only the exact value "true" turns a dot on; key "1" drives the first dot and "2" the second,
	 * for the signed-in user only, and any other key or another user's page hides both.
	 */
	public void updateUnreadDot(String uid, String key, String value){
		boolean hasDot = "true".equals(value);
		if(FNChat.isMe(uid)){
			if("1".equals(key)){
				firstUnreadView.setUnreadVisible(hasDot);
			}else if("2".equals(key)){
				secondUnreadView.setUnreadVisible(hasDot);
			}else{
				firstUnreadView.setUnreadVisible(false);
				secondUnreadView.setUnreadVisible(false);
			}
		}else{
			firstUnreadView.setUnreadVisible(false);
			secondUnreadView.setUnreadVisible(false);
		}
	}

	public void setUid(String uid) {
		// With the same uid, or none set yet, only a built info view on the first tab is dropped
		// and reloaded; otherwise just the menu is redrawn. A new uid drops every cached tab view
		// and returns to the first tab, so each tab is rebuilt for that user on its next visit.
		if(this.uid == null || this.uid.equals(uid)){
			if(selectedIndex == 0 && infoView != null){
				this.uid = uid;
				infoView = null;
				reload();
			}else{
				refreshMenu();
			}
		}else{
			this.uid = uid;
			photoView = null;
			messageView = null;
			infoView = null;
			gameView = null;
			selectedIndex = 0;
			reload();
		}
	}

	@Override
	protected boolean isShowGameDataOnLeftSideBar() {
		return "true".equals(UIConfig.getConfig("social_show_game_data_on_left_side_bar"));
	}

	@Override
	protected boolean isShowDataAnalystOnLeftSideBar() {
		return "true".equals(UIConfig.getConfig("social_show_data_analyst_on_left_side_bar"));
	}

	@Override
	protected List<String> getMenuNames() {
		// onTabSelected tests these names literally, so the configured names must match the ones
		// it checks.
		return StringListParser.parse(UIConfig.getConfig("home_side_bar_menus"));
	}

	@Override
	protected List<String> getMenuResNames() {
		return StringListParser.parse(UIConfig.getConfig("home_side_bar_menus_res"));
	}

	@Override
	protected String getDefaultMenu() {
		return UIConfig.getConfig("home_side_bar_default_menu");
	}
	

	/**
	 * Stops the shared recorder and player before destroying the tab views that were built.
	 */
	public void release() {
    	AudioRecorder.getInstance().cancel();
        AudioPlayer.getInstance().stop();
        if(infoView != null){
        	infoView.destroy();
        }
        if(photoView != null){
        	photoView.destroy();
        }
        if(messageView != null){
        	messageView.destroy();
        }
        messageView = null;
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if(homePresenter != null){
			// Runs on every attach, so the delegate refreshes for the current uid each time the
			// view comes back.
			homePresenter.refresh(getContext(), uid);
		}
	}

	@Override
	public void setPresenter(HomePagePresenter homepagePresenter) {
		
	}

	@Override
	public void setUnreadMsgTabNotificaiton(boolean isNotice) {
		// Does nothing when no menu item is named 留言; otherwise the item's flag is set and the
		// menu redrawn to show it.
		SideMenuItem menuMessageItem = findMenuItem("留言");
		if(menuMessageItem != null){
			menuMessageItem.showUnread = isNotice;
			refreshMenu();
		}
	}

}
