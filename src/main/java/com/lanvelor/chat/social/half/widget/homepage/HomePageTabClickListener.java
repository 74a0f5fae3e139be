/*
 * Single click handler for the home page frame. It first works out whether the page belongs to the
 * logged-in user. Then, depending on which view was clicked, it switches tabs and sets a matching
 * title, or forwards a close or background click to the frame.
 */
package com.lanvelor.chat.social.half.widget.homepage;

import android.view.View;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.R;

class HomePageTabClickListener implements View.OnClickListener {
	
	final HomePageFrameView frameView;
	
	HomePageTabClickListener(HomePageFrameView v) {
		frameView = v;
	}

	@Override
	public void onClick(View v) {
		// Reset and recomputed on each click; the page counts as the owner's only when the SDK
		// user and its uuid are non-null and the uuid equals the frame's userId.
		frameView.isOwner = false;
		UserInfo userInfo = FNChat.getUserInfo();
		if( userInfo != null && userInfo.uuid != null )
			if( userInfo.uuid.equals( frameView.userId ))
				frameView.isOwner = true;
		
		if (v == frameView.infoTab) {
			// A click on the tab already recorded in currentTab does nothing, so its content is
			// not requested again.
			if (frameView.currentTab == null
					|| frameView.currentTab != HomePageTab.INFO) {
				// Owners get a fixed resource title; other users get defaultTitle, and an empty
				// defaultTitle shows an empty title.
				if( frameView.isOwner ){
					frameView.titleView.setText(frameView.getContext().getResources().getString(R.string.title_my_info));
					
				}else{
					if( frameView.defaultTitle.equals("")){
						frameView.titleView.setText("");
					}else{
						frameView.titleView.setText(frameView.defaultTitle + "");
					}
				}

				// Marks this tab selected and the other unselected, so only one appears selected.
				frameView.infoTab.setSelected(true);
				frameView.photoTab.setSelected(false);
				
				frameView.showInfo(frameView.userId);
			}
		} else if (v == frameView.photoTab) {
			if (frameView.currentTab == null
					|| frameView.currentTab != HomePageTab.PHOTO){
				if( frameView.isOwner ){
					frameView.titleView.setText(frameView.getContext().getResources().getString(R.string.title_my_photo));
				}else{
					if( frameView.defaultTitle.equals("")){
						frameView.titleView.setText("");
					}else{
						frameView.titleView.setText(frameView.defaultTitle + "");
					}
				}
				frameView.infoTab.setSelected(false);
				frameView.photoTab.setSelected(true);
				frameView.showPhoto(frameView.userId);
			}
		} else if (v == frameView.closeButton) {
			frameView.onClose();
		} else if (v == frameView) {
			frameView.onFrameClick();
		}
	}
}
