/*
 * Home page view that subscribes an adapter to ListenerRegistry when constructed and unsubscribes
 * it in release, so release must be called to drop that registration. Close requests, whether
 * through onClose or a registry change event, are passed to the HomePageViewListener if one is
 * set.
 */
package com.lanvelor.chat.social.half.widget.homepage;

import android.content.Context;
import android.content.Intent;

import com.lanvelor.chat.social.half.widget.listener.ChangeListener;
import com.lanvelor.chat.social.half.widget.listener.ListenerRegistry;

/**
 * 首页视图
 *
 */
public class HomePageView extends HomePageModuleView {
	
	HomePageViewListener viewListener;
	
	String pageTitle = "";	// 用于显示在标题栏上的昵称
	
	public HomePageView(Context context, String uid) {
		super(context, uid);
		registerListener();
	}
	
	public HomePageView(Context context, String uid, String default_text){
		super(context, uid);
		// default_text only seeds pageTitle; the superclass receives just the uid.
		pageTitle = default_text;
		registerListener();
	}
	
	private void registerListener() {
		ListenerRegistry.getInstance().addListener(eventListener);
	}
	
	@Override
	protected void onClose() {
		if (viewListener != null){
			viewListener.onClose();
		}
	}

	/**
	 * 刷新当前用户的页面，下次显示时重新加载
	 */
	public void refresh() {
		// Re-sets the current uid on itself.
		setUid(uid);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		dispatchActivityResult(requestCode, resultCode, data);
	}

	public void setViewListener(HomePageViewListener listener) {
		viewListener = listener;
	}
	
	public void release() {
		super.release();
		ListenerRegistry.getInstance().removeListener(eventListener);
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		invalidate();
	}
	
	/**
	 * Initialized before the constructor body runs, so registerListener never adds null.
	 */
	private ChangeListener eventListener = new HomePageEventAdapter(this);
}
