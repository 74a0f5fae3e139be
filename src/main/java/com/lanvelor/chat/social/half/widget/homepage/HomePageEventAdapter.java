/*
 * Turns any change notification from the listener registry into a close request: onChanged calls
 * the home page view's listener onClose when one is set.
 */
package com.lanvelor.chat.social.half.widget.homepage;

import com.lanvelor.chat.social.half.widget.listener.ChangeListener;

class HomePageEventAdapter implements ChangeListener {

	final HomePageView homePageView;
	
	HomePageEventAdapter(HomePageView view) {
		homePageView = view;
	}

	@Override
	public void onChanged() {
		if (homePageView.viewListener != null) {
			homePageView.viewListener.onClose();
		}
	}

}
