/*
 * Horizontal bar with three add-friend tiles (scan, radar and shake) inflated from one layout. All
 * three tiles share one click listener, which routes taps to whatever AddFriendWaysListener was
 * set through setViewListener. The scan caption is picked once, at inflation, from a UI config
 * flag.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find.bar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.ui.lib.UIConfig;

public class AddFriendWaysBar extends LinearLayout {
	RelativeLayout scanLayout;
	RelativeLayout radarLayout;
	RelativeLayout shakeLayout;
	AddFriendWaysListener viewListener;
	
	/**
	 * Field initializers run before the constructor body, so this listener already exists when
	 * initView attaches it to the tiles.
	 */
	private View.OnClickListener clickListener = new AddFriendWaysClickListener(this);

	public AddFriendWaysBar(Context context) {
		super(context);
		initView();
	}
	
	public AddFriendWaysBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public AddFriendWaysBar(Context context, AttributeSet attrs, int defStyle) {
		// defStyle is dropped, so this path behaves the same as the two-argument constructor.
		this(context, attrs);
	}

	private void initView() {
		LayoutInflater.from(getContext()).inflate(R.layout.fnsocial_bar_add_friend_ways, this);

		scanLayout = (RelativeLayout) findViewById(R.id.fnsocial_layout_scan);
		radarLayout = (RelativeLayout) findViewById(R.id.fnsocial_layout_radar);
		shakeLayout = (RelativeLayout) findViewById(R.id.fnsocial_layout_shake);

		scanLayout.setOnClickListener(clickListener);
		radarLayout.setOnClickListener(clickListener);
		shakeLayout.setOnClickListener(clickListener);
		
		TextView scanTextTv = (TextView) findViewById(R.id.fnsocial_tv_scan_text);
		// Only the exact string "true" picks the first label; a missing or different value falls
		// through to the else branch.
		if(TextUtils.equals("true", UIConfig.getConfig("social_use_friend_replace_follow"))) {
			scanTextTv.setText("扫描加好友");
		} else {
			scanTextTv.setText("扫描加关注");
		}
	}

	public void setViewListener(AddFriendWaysListener viewListener) {
		this.viewListener = viewListener;
	}
}
