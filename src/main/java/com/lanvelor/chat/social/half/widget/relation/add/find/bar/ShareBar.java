/*
 * Panel of five share-target tiles inflated from one layout, each wired to a single shared
 * ShareBarClickListener. The four tiles that the listener compares against are package-private so
 * it can read them; the weibo tile is private.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lanvelor.chat.social.half.R;

public class ShareBar extends LinearLayout {
	RelativeLayout wxZoneLayout;
	RelativeLayout wxFriendLayout;
	RelativeLayout qzoneLayout;
	RelativeLayout qqFriendLayout;
	private RelativeLayout weiboLayout;
	
	/**
	 * Created in a field initializer, which runs before the constructor body, so it is ready when
	 * initView wires the tiles.
	 */
	private View.OnClickListener clickListener = new ShareBarClickListener(this);

	public ShareBar(Context context) {
		super(context);
		initView();
	}
	
	public ShareBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}
	
	private void initView() {
		// The bar itself is the inflation root, so the layout's views become children of this
		// LinearLayout and the findViewById calls below search them.
		LayoutInflater.from(getContext()).inflate(R.layout.fnsocial_bar_share, this);
		
		wxZoneLayout = (RelativeLayout) findViewById(R.id.fnsocial_layout_share_wxzone);
		wxFriendLayout = (RelativeLayout) findViewById(R.id.fnsocial_layout_share_wxfriend);
		qzoneLayout = (RelativeLayout) findViewById(R.id.fnsocial_layout_share_qzone);
		qqFriendLayout = (RelativeLayout) findViewById(R.id.fnsocial_layout_share_qqfriend);
		weiboLayout = (RelativeLayout) findViewById(R.id.fnsocial_layout_share_weibo);

		wxZoneLayout.setOnClickListener(clickListener);
		wxFriendLayout.setOnClickListener(clickListener);
		qzoneLayout.setOnClickListener(clickListener);
		qqFriendLayout.setOnClickListener(clickListener);
		weiboLayout.setOnClickListener(clickListener);
	}

}
