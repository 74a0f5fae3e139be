package com.lanvelor.chat.social.half.widget.homepage;

/**
 * The home page as its presenter sees it.
 */
public interface HomePageContract {

	void setPresenter(HomePagePresenter homepagePresenter);

	/**
	 * Shows or hides the unread dot of the "留言" tab.
	 */
	void setUnreadMsgTabNotificaiton(boolean isNotice);
}
