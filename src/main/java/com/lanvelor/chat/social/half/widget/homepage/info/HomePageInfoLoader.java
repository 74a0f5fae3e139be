package com.lanvelor.chat.social.half.widget.homepage.info;

/**
 * Gives the 首页 tab view its presenter for a user and starts loading that user's profile.
 */
public class HomePageInfoLoader {
	private final String userId;
	private final HomePageInfoView view;
	private final HomePageInfoCallback callback;

	public HomePageInfoLoader(String userId, HomePageInfoView view, HomePageInfoCallback callback) {
		this.userId = userId;
		this.view = view;
		this.callback = callback;
	}

	public void load() {
		view.userId = userId;
		view.infoCallback = callback;
		view.presenter = new HomePagePresenter(userId, view);
		callback.onLoadStart();
		view.presenter.refresh();
	}
}
