/*
 * Single user tile on the radar. setUser fills the avatar, nickname, sex icon and follow button
 * from a UserInfo, and can be called again on the same view to refresh it. Avatar taps reach
 * RadarUserListener through RadarUserClickListener. Follow taps go through a FollowButtonHelper
 * that is cached in the follow text view's tag.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find.radar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvelor.chat.lib.sdk.login.entity.SexType;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.FNChatSocial;
import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.social.half.common.utils.FollowButtonHelper;
import com.lanvelor.chat.social.half.common.utils.SocialUtils;
import com.lanvelor.chat.ui.lib.UIConfig;
import com.lanvelor.chat.ui.lib.widget.superimageview.CircleImageView;

public class RadarUserView extends RelativeLayout {

	private CircleImageView avatarImage;
	private TextView nickText;
	private ImageView sexImage;
	private TextView followText;

	private UserInfo user;

	/**
	 * Package-private so that RadarUserClickListener can read it when the avatar is tapped.
	 */
	RadarUserListener viewListener;
	
	public RadarUserView(Context context) {
		this(context, null);
	}

	public RadarUserView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	private void initView() {
		LayoutInflater.from(getContext()).inflate(R.layout.fnsocial_item_radar_user_view, this);

		avatarImage = (CircleImageView) findViewById(R.id.fnsocial_radar_user_iv_head_icon);
		nickText = (TextView) findViewById(R.id.fnsocial_radar_user_tv_nick);
		sexImage = (ImageView) findViewById(R.id.fnsocial_radar_user_iv_sex);
		followText = (TextView) findViewById(R.id.fnsocial_radar_user_tv_follow);
	}
	
	public UserInfo getUser() {
		return user;
	}

	public void setUser(UserInfo user) {
		// A null user is ignored, and the tile keeps its previous contents.
		if(user == null){
			return;
		}
		
		// SocialUtils.prepareUser runs before the user is stored and rendered, so every field read
		// below reflects its changes.
		SocialUtils.prepareUser(user);
		
		this.user = user;
		avatarImage.setImageShape(5);
		FNChatSocial.getImageLoader(getContext()).load(user.avatar, R.drawable.fnsocial_ic_default_avatar, avatarImage);
		// A new listener is created on every call, so it carries the user currently shown.
		avatarImage.setOnClickListener(new RadarUserClickListener(this, user));

		if (user.sex == SexType.MALE) {
			sexImage.setVisibility(View.VISIBLE);
			FNChatSocial.getImageLoader(getContext()).loadDrawable(R.drawable.fnsocial_ic_sex_boy, sexImage);
			nickText.setTextColor(getContext().getResources().getColor(R.color.fnsocial_name_boy));
		} else if (user.sex == SexType.FEMALE) {
			sexImage.setVisibility(View.VISIBLE);
			FNChatSocial.getImageLoader(getContext()).loadDrawable(R.drawable.fnsocial_ic_sex_girl, sexImage);
			nickText.setTextColor(getContext().getResources().getColor(R.color.fnsocial_name_girl));
		} else {
			// An unknown or unset sex hides the icon and uses a fixed name color instead of the
			// sex-specific resource colors.
			nickText.setTextColor(Color.parseColor("#E5D9B3"));
			sexImage.setVisibility(View.GONE);
		}
		
		// Applied after the sex branch so it overrides any VISIBLE set above; only the exact
		// string "false" hides the icon.
		if("false".equals(UIConfig.getConfig("social_show_sex"))){
			sexImage.setVisibility(View.GONE);
		}
		
		nickText.setText(user.nick);
		
		// 有设置TAG时，复用
		FollowButtonHelper followButtonHelper;
		// The helper lives in the view's tag. A second setUser call on this tile, as
		// FollowCallback makes after a successful follow, reuses it with its white text colors
		// instead of building another.
		Object object = followText.getTag();
		if (object != null && object instanceof FollowButtonHelper) {
			followButtonHelper = (FollowButtonHelper) object;
			
		} else {
			followButtonHelper = new FollowButtonHelper(getContext(), followText);
			followButtonHelper.setTextColors(android.R.color.white, android.R.color.white);
			followText.setTag(followButtonHelper);
		}
		
		followButtonHelper.setUser(user);
		// The follow listener is replaced on each call so it is bound to the current user.
		followButtonHelper.setFollowListener(new RadarUserBinder(this, user));
	}

	public void setViewListener(RadarUserListener viewListener) {
		this.viewListener = viewListener;
	}
}
