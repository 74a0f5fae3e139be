/*
 * Binds each nearby UserInfo to one list row: avatar, sex icon, name colour, mutual-follow mark,
 * distance, online status, description and two buttons. Several parts are switched by UIConfig
 * string flags that act only on the exact text true or false. Clicks are not handled here. Each
 * row gets small listener objects that carry its user and call the adapter's listener field, which
 * the view sets to a relay into the presenter.
 */
package com.lanvelor.chat.social.half.widget.relation.add.near;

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

public class NearPeopleAdapter extends FNQuickAdapter<UserInfo> {

    /**
     * Set by the view after construction. The follow and play-together row listeners skip their
     * call while it is null.
     */
    NearItemListener listener;

    public NearPeopleAdapter(Context ctx) {
        super(ctx, R.layout.fnsocial_item_near_people);
    }

    public void setListener(NearItemListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(FNBaseAdapterHelper helper, UserInfo item) {
        bindItem(helper, item);
    }

    /**
     * Runs on every bind, including recycled rows, so each view's visibility and text are set on
     * every branch instead of relying on a previous state.
     */
    protected void bindItem(FNBaseAdapterHelper helper, final UserInfo userInfo) {
        CircleImageView ivHead = helper.getView(R.id.fnsocial_item_near_people_iv_avatar);

        ivHead.setImageShape(SocialConfig.head_icon_sharp);
        FNChatSocial.getImageLoader(context).load(userInfo.avatar, R.drawable.fnsocial_ic_default_avatar, ivHead);
        FNChatSocial.getImageLoader(context).load(userInfo.avatar, R.drawable.fnsocial_ic_default_avatar, ivHead);
        // A new listener per bind captures this row's user, so a recycled row never acts on the
        // user it showed before.
        ivHead.setOnClickListener(new AvatarClickListener(this, userInfo));

        //sex
        ImageView sex = helper.getView(R.id.fnsocial_item_near_people_iv_sex);
        if (userInfo.sex != null && userInfo.sex == SexType.MALE) {
            sex.setVisibility(View.VISIBLE);
            sex.setBackgroundResource(R.drawable.fnsocial_ic_sex_boy);
        } else if (userInfo.sex != null && userInfo.sex == SexType.FEMALE) {
            sex.setVisibility(View.VISIBLE);
            sex.setBackgroundResource(R.drawable.fnsocial_ic_sex_girl);
        } else {
            sex.setVisibility(View.GONE);
        }
        // Only an exact "false" hides the sex icon. A missing value keeps the sex result.
        if("false".equals(UIConfig.getConfig("social_show_sex"))){
            sex.setVisibility(View.GONE);
        }

        //nick
        helper.setText(R.id.fnsocial_item_near_people_tv_nick, userInfo.nick);
        // The name colour uses the same three cases; a null sex falls to the unknown colour.
        if (userInfo.sex == SexType.MALE) {
            helper.setTextColor(R.id.fnsocial_item_near_people_tv_nick, context.getResources().getColor(R.color.fnsocial_name_boy));
        } else if (userInfo.sex == SexType.FEMALE) {
            helper.setTextColor(R.id.fnsocial_item_near_people_tv_nick, context.getResources().getColor(R.color.fnsocial_name_girl));
        } else {
            helper.setTextColor(R.id.fnsocial_item_near_people_tv_nick, context.getResources().getColor(R.color.fnsocial_name_unknow));
        }

        //相互关注
        ImageView followEach = helper.getView(R.id.fnsocial_item_near_people_iv_follow_each);
        if(userInfo.followEach){
            followEach.setVisibility(View.VISIBLE);
        }else{
            followEach.setVisibility(View.GONE);
        }
        // Same rule as the sex icon: only the exact string false forces the mark hidden, whatever
        // followEach holds.
        if("false".equals(UIConfig.getConfig("social_show_mutual_follow"))){
            followEach.setVisibility(View.GONE);
        }

        //distance
        helper.setText(R.id.fnsocial_item_near_people_tv_distance, userInfo.distance);

        //status
        TextView statusView = helper.getView(R.id.fnsocial_item_near_people_tv_status);
        if (userInfo.isOnline) {
            statusView.setTextColor(context.getResources().getColor(R.color.item_text_online));
            statusView.setText("在线");
            statusView.setVisibility(View.VISIBLE);
        } else {
            statusView.setTextColor(context.getResources().getColor(R.color.item_text_offline));
            statusView.setText("离线");
            // INVISIBLE keeps the status view's space in the row, unlike GONE used elsewhere; the
            // offline text is shown only if the flag is exactly true.
            if("true".equals(UIConfig.getConfig("social_show_disconnected_status"))){
                statusView.setVisibility(View.VISIBLE);
            }else{
                statusView.setVisibility(View.INVISIBLE);
            }
        }

        //desc
        helper.setText(R.id.fnsocial_item_near_people_tv_desc, userInfo.desc);
        // When the flag is exactly true, the description set just above is overwritten with the
        // level, so level 5 shows LV.5.
        if("true".equals(UIConfig.getConfig("social_show_age_replace_sign"))){
            helper.setText(R.id.fnsocial_item_near_people_tv_desc, "LV." + userInfo.level);
        }

        //关注
        final TileButton btnFollow = helper.getView(R.id.fnsocial_item_near_people_btn_follow);
        FollowButtonHelper followHelper;
        // The helper is cached in the button's tag so a recycled row reuses it; only its user and
        // listener are replaced on each bind.
        if (btnFollow.getTag() != null && btnFollow.getTag() instanceof FollowButtonHelper) {
            followHelper = (FollowButtonHelper) btnFollow.getTag();
        } else {
            followHelper = new FollowButtonHelper(context, btnFollow);
            btnFollow.setTag(followHelper);
        }
        followHelper.setUser(userInfo);
        followHelper.setFollowListener(new TagFollowListener(this, userInfo));

        TileButton btnPlayTogether = helper.getView(R.id.fnsocial_item_near_people_btn_play_together);
        // This flag is read as a boolean defaulting to false, unlike the string flags above. It is
        // the same flag that makes the presenter send friend requests instead of follows.
        if(UIConfig.getConfig("social_use_friend_replace_follow", false)){
            btnPlayTogether.setVisibility(View.GONE);
        }else{
            btnPlayTogether.setVisibility(View.VISIBLE);
        }
        btnPlayTogether.setOnClickListener(new PlayTogetherClickListener(this, userInfo));
    }
}
