/*
 * The two tabs of the home page frame, compared with the frame's currentTab when a tab is clicked.
 */
package com.lanvelor.chat.social.half.widget.homepage;

enum HomePageTab {
	INFO, PHOTO
}
