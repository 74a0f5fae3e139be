/*
 * Binds each UserInfo to a fans list row and attaches a fresh click listener to every clickable
 * part. Each listener holds that row's user and reaches FansActionListener through the adapter's
 * actionListener field, so rows do nothing useful until setActionListener has run. The follow/chat
 * button keeps its FollowButtonHelper in the view tag, so a recycled row reuses it and only swaps
 * in the new user and listener.
 */
package com.lanvelor.chat.social.half.widget.relation.fans;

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
import com.lanvelor.chat.social.half.common.utils.NameColorUtils;
import com.lanvelor.chat.social.half.common.widget.ActionPopupMenu;
import com.lanvelor.chat.ui.lib.UIConfig;
import com.lanvelor.chat.ui.lib.util.quickadapter.FNBaseAdapterHelper;
import com.lanvelor.chat.ui.lib.util.quickadapter.FNQuickAdapter;
import com.lanvelor.chat.ui.lib.widget.superimageview.CircleImageView;
import com.lanvelor.chat.ui.lib.widget.tilebutton.TileButton;

public class FansAdapter extends FNQuickAdapter<UserInfo> {
    /**
     * Context the adapter was built with; MoreClickListener uses it to create the popup menu.
     */
    Context hostContext;
    FansActionListener actionListener;
    /**
     * Holds the menu from the last More click; each click replaces it with a new menu.
     */
    ActionPopupMenu popupMenu;
    /**
     * These labels match the literal texts that MoreClickListener puts in the menu and
     * MenuItemClickListener matches on, so any change must be made in all three places.
     */
    private final String addRemarkLabel = "添加备注";
    private final String unfollowLabel = "取消关注";
    private final String privateChatLabel = "私聊";

    public FansAdapter(Context context) {
        super(context, R.layout.fnsocial_item_fans);
        this.hostContext = context;
    }

    public void setActionListener(FansActionListener listener) {
        this.actionListener = listener;
    }

    /**
     * Called by the quick adapter for each row. It only delegates to bindItem, which is protected
     * and can be overridden.
     */
    @Override
    protected void convert(FNBaseAdapterHelper helper, UserInfo user) {
        bindItem(helper, user);
    }

    protected void bindItem(FNBaseAdapterHelper helper, UserInfo user) {
        CircleImageView ivAvatar = (CircleImageView) helper.getView(R.id.fnsocial_item_fans_iv_avatar);
        ivAvatar.setImageShape(SocialConfig.head_icon_sharp);
        FNChatSocial.getImageLoader(this.context).load(user.avatar, R.drawable.fnsocial_ic_default_avatar, ivAvatar);
        ivAvatar.setOnClickListener(new AvatarClickListener(this, user));

        ImageView ivSex = (ImageView) helper.getView(R.id.fnsocial_item_fans_iv_sex);
        TextView tvNick = (TextView) helper.getView(R.id.fnsocial_item_fans_tv_nick);
        // A null sex falls through to the last branch, which hides the icon and uses the neutral
        // name colour. Every branch sets visibility because row views are reused, and a VISIBLE
        // left over from another user would otherwise stay on screen.
        if (user.sex != null && user.sex == SexType.MALE) {
            ivSex.setVisibility(View.VISIBLE);
            ivSex.setBackgroundResource(R.drawable.fnsocial_ic_sex_boy);
            tvNick.setTextColor(context.getResources().getColor(R.color.fnsocial_name_boy));
        } else if (user.sex != null && user.sex == SexType.FEMALE) {
            ivSex.setVisibility(View.VISIBLE);
            ivSex.setBackgroundResource(R.drawable.fnsocial_ic_sex_girl);
            tvNick.setTextColor(context.getResources().getColor(R.color.fnsocial_name_girl));
        } else {
            ivSex.setVisibility(View.GONE);
            tvNick.setTextColor(context.getResources().getColor(R.color.fnsocial_name_unknow));
        }
        // Runs after the colour is set, so whatever setNickname applies to the view comes last.
        NameColorUtils.setNickname(tvNick, user);

        ImageView ivFollowEach = (ImageView) helper.getView(R.id.fnsocial_item_fans_iv_follow_each);
        // Both badges set visibility in each branch for the same reason: recycled rows would
        // otherwise keep the last user's badge.
        if (user.followEach) {
            ivFollowEach.setVisibility(View.VISIBLE);
        } else {
            ivFollowEach.setVisibility(View.GONE);
        }

        ImageView ivStatusNew = (ImageView) helper.getView(R.id.fnsocial_item_fans_iv_status_new);
        if (user.isNew) {
            ivStatusNew.setVisibility(View.VISIBLE);
        } else {
            ivStatusNew.setVisibility(View.GONE);
        }

        TextView tvDistance = (TextView) helper.getView(R.id.fnsocial_item_fans_tv_distance);
        tvDistance.setText(user.distance);

        helper.setText(R.id.fnsocial_item_fans_tv_level, "等级：" + user.level);
        // Builds the counts text, for example followNum 3 and fansNum 10 give "关注3, 粉丝10".
        helper.setText(R.id.fnsocial_item_fans_tv_desc, "关注" + user.followNum + ", 粉丝" + user.fansNum);

        TileButton tvFollow = (TileButton) helper.getView(R.id.fnsocial_item_fans_btn_follow_or_chat);
        FollowButtonHelper followButtonHelper;
        // Reuses the helper stored in the tag. On the first bind the helper is created with the
        // private-chat label; later binds only replace its user and listener.
        if (tvFollow.getTag() != null && tvFollow.getTag() instanceof FollowButtonHelper) {
            followButtonHelper = (FollowButtonHelper) tvFollow.getTag();
        } else {
            followButtonHelper = new FollowButtonHelper(context, tvFollow, "私聊");
            tvFollow.setTag(followButtonHelper);
        }
        followButtonHelper.setUser(user);
        // A new handler is made on every bind so the button acts on the user the row shows now,
        // not a user it showed before recycling.
        followButtonHelper.setFollowListener(new FollowChatHandler(this, user));

        TileButton tvPlayTogeter = (TileButton) helper.getView(R.id.fnsocial_item_fans_btn_play_together);

        // The config defaults to false, so the play-together button is shown unless friends
        // replace follows.
        boolean useFriend = UIConfig.getConfig("social_use_friend_replace_follow", false);

        tvPlayTogeter.setVisibility(useFriend ? View.GONE : View.VISIBLE);
        tvPlayTogeter.setOnClickListener(new PlayTogetherClickListener(this, user));

        TileButton tvMore = (TileButton) helper.getView(R.id.fnsocial_item_fans_btn_more);
        tvMore.setOnClickListener(new MoreClickListener(this, user));
    }
}
