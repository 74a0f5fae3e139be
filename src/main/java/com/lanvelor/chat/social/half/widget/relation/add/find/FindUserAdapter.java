/*
 * List adapter for user search results that fills each row with the avatar, a sex icon, a name
 * colour, the description, online state, level and a follow button. The rows do not act on clicks
 * themselves: avatar clicks and follow button actions go through small handlers that read the
 * adapter's listener field only when they fire. A listener set after rows were bound therefore
 * still receives those events. convert is the per-row hook the base adapter calls, and it only
 * delegates to bindView.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvelor.chat.lib.sdk.login.entity.SexType;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.FNChatSocial;
import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.social.half.SocialConfig;
import com.lanvelor.chat.social.half.common.utils.FollowButtonHelper;
import com.lanvelor.chat.ui.lib.UIConfig;
import com.lanvelor.chat.ui.lib.util.quickadapter.FNBaseAdapterHelper;
import com.lanvelor.chat.ui.lib.util.quickadapter.FNQuickAdapter;
import com.lanvelor.chat.ui.lib.widget.superimageview.CircleImageView;
import com.lanvelor.chat.ui.lib.widget.tilebutton.TileButton;

public class FindUserAdapter extends FNQuickAdapter<UserInfo> {
	public FindUserAdapter(Context ctx) {
		super(ctx, R.layout.fnsocial_item_search_user);
	}

	/**
	 * Set through setListener and read by the avatar and follow handlers at click time, not at
	 * bind time.
	 */
	UserActionListener listener;

	public void setListener(UserActionListener listener) {
		this.listener = listener;
	}

	protected void bindView(FNBaseAdapterHelper helper, final UserInfo info) {
		CircleImageView imgAvatar = (CircleImageView) helper.getView(R.id.fnsocial_item_search_user_iv_avatar);
        imgAvatar.setImageShape(SocialConfig.head_icon_sharp);
		FNChatSocial.getImageLoader(context).load(info.avatar, R.drawable.fnsocial_ic_default_avatar, imgAvatar);
		// A new listener on every bind replaces the one left by the row's previous user, so a
		// reused view reports the user it now shows.
		imgAvatar.setOnClickListener(new AvatarClickListener(this, info));
		ImageView imgSex = (ImageView) helper.getView(R.id.fnsocial_item_search_user_iv_sex);
		// A null or any other sex value hides the icon with GONE, which also frees its layout
		// space.
		if ((info.sex != null) && (info.sex == SexType.MALE)) {
			imgSex.setVisibility(View.VISIBLE);
			imgSex.setBackgroundResource(R.drawable.fnsocial_ic_sex_boy);
		} else if ((info.sex != null) && (info.sex == SexType.FEMALE)) {
			imgSex.setVisibility(View.VISIBLE);
			imgSex.setBackgroundResource(R.drawable.fnsocial_ic_sex_girl);
		} else {
			imgSex.setVisibility(View.GONE);
		}
		// Applied after the branch above, so a value of "false" hides the icon even for male or
		// female users; any other value keeps the branch's choice.
		if ("false".equals(UIConfig.getConfig("social_show_sex"))) {
			imgSex.setVisibility(View.GONE);
		}
		helper.setText(R.id.fnsocial_item_search_user_tv_nick, info.nick);
		// No null check is needed here: a null sex matches neither constant and falls through to
		// the unknown colour.
		if (info.sex == SexType.MALE) {
			helper.setTextColor(R.id.fnsocial_item_search_user_tv_nick,
					this.context.getResources().getColor(R.color.fnsocial_name_boy));
		} else if (info.sex == SexType.FEMALE) {
			helper.setTextColor(R.id.fnsocial_item_search_user_tv_nick,
					this.context.getResources().getColor(R.color.fnsocial_name_girl));
		} else {
			helper.setTextColor(R.id.fnsocial_item_search_user_tv_nick,
					this.context.getResources().getColor(R.color.fnsocial_name_unknow));
		}
		helper.setText(R.id.fnsocial_item_search_user_tv_desc, info.desc);
		TextView tvOnlineStatus = (TextView) helper.getView(R.id.fnsocial_item_search_user_tv_online_status);
		// Text and colour are set in both branches because a reused row may still hold the other
		// state.
		if (info.isOnline) {
			tvOnlineStatus.setTextColor(context.getResources().getColor(R.color.item_text_online));
			tvOnlineStatus.setText("在线");
			tvOnlineStatus.setVisibility(View.VISIBLE);
		} else {
			tvOnlineStatus.setTextColor(context.getResources().getColor(R.color.item_text_offline));
			tvOnlineStatus.setText("离线");
			if ("true".equals(UIConfig.getConfig("social_show_disconnected_status"))) {
				tvOnlineStatus.setVisibility(View.VISIBLE);
			} else {
				// Offline status is hidden with INVISIBLE rather than GONE, so the row keeps the
				// space the label would take.
				tvOnlineStatus.setVisibility(View.INVISIBLE);
			}
		}
		helper.setText(R.id.fnsocial_item_search_user_tv_level, "等级: " + info.level);
		FollowButtonHelper followHelper;
		TileButton btnFollow = (TileButton) helper.getView(R.id.fnsocial_item_search_user_btn_follow);
		// reuse the follow helper kept in the recycled button's tag
		if ((btnFollow.getTag() != null) && ((btnFollow.getTag() instanceof FollowButtonHelper))) {
			followHelper = (FollowButtonHelper) btnFollow.getTag();
		} else {
			followHelper = new FollowButtonHelper(this.context, btnFollow);
			btnFollow.setTag(followHelper);
		}
		// The user and the follow listener are reset on every bind because a reused helper may
		// still carry another row's user.
		followHelper.setUser(info);
		followHelper.setFollowListener(new FollowButtonHandler(this, info));
	}

	@Override
	protected void convert(FNBaseAdapterHelper helper, UserInfo item) {
		bindView(helper, item);
	}
}
