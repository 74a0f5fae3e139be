package com.lanvelor.chat.social.half.widget.homepage;

import android.content.Context;

/**
 * Presenter of the home page frame (HomePageContract).
 */
public interface HomePagePresenter {

	/**
	 * Fetches again what the frame shows for the user uid.
	 */
	void refresh(Context context, String uid);
}
