package com.lanvelor.chat.social.half.widget.homepage;

import android.content.Context;
import android.content.Intent;

import com.lanvelor.chat.social.half.stat.StatUtil;
import com.lanvelor.chat.social.half.widget.listener.ChangeListener;
import com.lanvelor.chat.social.half.widget.listener.ListenerRegistry;
import com.lanvelor.chat.social.half.widget.homepage.info.HomePageInfoView;
import com.lanvelor.chat.social.half.widget.homepage.photo.HomePagePhotoView;

/**
 * 首页视图
 *
 */
public class HomePageView extends HomePageFrameView {
	
	HomePageViewListener viewListener;
	
	private HomePageInfoView infoView;
	HomePagePhotoView photoView;
	
	String pageTitle = "";	// 用于显示在标题栏上的昵称
	
	public HomePageView(Context context, String uid) {
		super(context, uid);
		registerListener();
	}
	
	public HomePageView(Context context, String uid, String default_text){
		super(context, uid, default_text);
		registerListener();
	}
	
	private void registerListener() {
		ListenerRegistry.getInstance().addListener(eventListener);
	}
	
	@Override
	public void onClose() {
		if (viewListener != null){
			viewListener.onClose();
		}
	}

	@Override
	public void onFrameClick() {
		if (viewListener != null){
			viewListener.onClose();
		}
	}

	@Override
	public void showInfo(String userid) {
		if (infoView == null) {
			infoView = new HomePageInfoView(getContext(), userid);
			infoView.setHomePageInfoListener(new HomePageInfoAdapter(this));
		} 
		//如果不是自己, 把标题替换为已加载的昵称
		if( pageTitle != null && !pageTitle.equals("") && !isOwner )
		setTitle(pageTitle + "");
		StatUtil.recordStat(StatUtil.appendState("", userid), "");
		setContentView(infoView);
	}

	@Override
	public void showPhoto(String userid) {
		if (photoView == null) {
			photoView = new HomePagePhotoView(getContext(), userid);
		}
		if( pageTitle != null && !pageTitle.equals("") && !isOwner )
		setTitle(pageTitle + "");
		StatUtil.recordStat(StatUtil.appendState("", userid), "");
		setContentView(photoView);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (photoView != null) {
			photoView.onActivityResult(requestCode, resultCode, data);
		}
		if (infoView != null) {
			infoView.onActivityResult(requestCode, resultCode, data);
		}
	}

	public void setViewListener(HomePageViewListener listener) {
		viewListener = listener;
	}
	
	public void release() {
		if (infoView != null) {
			infoView.refreshInfo();
		}
		ListenerRegistry.getInstance().removeListener(eventListener);
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		invalidate();
	}
	
	private ChangeListener eventListener = new HomePageEventAdapter(this);
}
