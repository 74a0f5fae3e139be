/*
 * Relays events from the info panel to the home page view: a selected photo goes to its photo view
 * when one exists, and a loaded nickname is stored and shown as the page title.
 */
package com.lanvelor.chat.social.half.widget.homepage;

import com.lanvelor.chat.lib.sdk.photo.entity.PhotoInfo;
import com.lanvelor.chat.social.half.widget.homepage.info.HomePageInfoListener;

class HomePageInfoAdapter implements HomePageInfoListener {

	final HomePageView homePageView;

	HomePageInfoAdapter(HomePageView view) {
		homePageView = view;
	}

	@Override
	public void onPhotoSelected(PhotoInfo info) {
		if (homePageView.photoView != null) {
			homePageView.photoView.onPhotoSelected(info);
		}
	}

	@Override
	public void onNickLoaded(String nick) {
		homePageView.pageTitle = nick;
		// Concatenating with "" turns a null nick into the text "null".
		homePageView.setTitle(nick + "");
	}

}
