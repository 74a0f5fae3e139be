/*
 * Abstract home page frame that inflates a layout with info and photo tabs, a close button, a
 * title and a content area, and routes all of their clicks through one HomePageTabClickListener.
 * That listener updates the title and tab selection and calls showInfo, showPhoto, onClose or
 * onFrameClick, which subclasses implement; subclasses place their panels in the content area
 * through setContentView. Construction ends with a simulated click on the info tab, so showInfo
 * runs inside this constructor, before a subclass's own fields are initialized.
 */
package com.lanvelor.chat.social.half.widget.homepage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanvelor.chat.social.half.R;

/**
 * 首页容器
 *
 */
public abstract class HomePageFrameView extends FrameLayout {
	private FrameLayout contentLayout;
	
	/**
	 * Recomputed by the click listener on every click, from the logged-in user's uuid and userId.
	 */
	public boolean isOwner;
	
	TextView titleView;
	Button infoTab;
	Button photoTab;
	Button closeButton;
	
	String userId;
	/**
	 * Title used for other users' pages; it must stay non-null because the click listener calls
	 * equals on it.
	 */
	protected String defaultTitle = "";
	
	HomePageTab currentTab = null;
	
	public HomePageFrameView(Context context, String uid) {
		super(context);
		userId = uid;
		initViews();
	}
	
	public HomePageFrameView(Context context, String uid, String default_text) {
		super(context);
		userId = uid;
		// Set before initViews so the first simulated info click already sees it.
		defaultTitle = default_text;
		initViews();
	}
	
	private void initViews() {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		inflater.inflate(R.layout.fnsocial_frame_homepage, this);
		
		infoTab = (Button)findViewById(R.id.fnsocial_frame_tab_info);
		photoTab = (Button)findViewById(R.id.fnsocial_frame_tab_photo);
		closeButton = (Button)findViewById(R.id.fnsocial_frame_btn_close);
		titleView = (TextView)findViewById(R.id.fnsocial_frame_iv_title);
		contentLayout = (FrameLayout)findViewById(R.id.fnsocial_frame_layout_content);
		infoTab.setOnClickListener(tabClickListener);
		photoTab.setOnClickListener(tabClickListener);
		closeButton.setOnClickListener(tabClickListener);
		// The frame itself also reports clicks, which the listener treats as a background click.
		setOnClickListener(tabClickListener);
		
		// Opens the info tab right away; the listener is already set because field initializers
		// run before the constructor body.
		infoTab.performClick();
	}
	
	/**
	 * 设置内容面板
	 * 
	 * @param view
	 */
	public void setContentView(View view) {
		// Keeps a single content child: the previous panel is removed before the new one is added.
		contentLayout.removeAllViews();
		contentLayout.addView(view);
	}
	
	/**
	 * 设置标题
	 * 
	 * @param title
	 */
	public void setTitle(String title) {
		titleView.setText(title);
	}
	
	/**
	 * 关闭按钮点击事件
	 */
	public abstract void onClose();
	
	/**
	 * 背景点击事件
	 */
	public abstract void onFrameClick();
	
	/**
	 * 显示用户信息
	 * 
	 * @param userid
	 */
	public abstract void showInfo(String userid);
	
	/**
	 * 显示人物照片
	 * 
	 * @param userid
	 */
	public abstract void showPhoto(String userid);
	
	private OnClickListener tabClickListener = new HomePageTabClickListener(this);
}
