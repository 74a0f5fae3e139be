/*
 * Binds each UserInfo to a row of the interested-people grid: avatar, sex icon, nickname,
 * signature or level, like count, follow and play-together buttons. Every bind creates fresh click
 * and follow callbacks holding that row's user, and they report to the listener set by
 * setListener. Several parts are shown or hidden by UIConfig values.
 */
package com.lanvelor.chat.social.half.widget.relation.add.interest;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvelor.chat.lib.sdk.login.entity.SexType;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.FNChatSocial;
import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.social.half.common.utils.FollowButtonHelper;
import com.lanvelor.chat.ui.lib.UIConfig;
import com.lanvelor.chat.ui.lib.util.quickadapter.FNBaseAdapterHelper;
import com.lanvelor.chat.ui.lib.util.quickadapter.FNQuickAdapter;
import com.lanvelor.chat.ui.lib.widget.superimageview.CircleImageView;

public class InterestedUserAdapter extends FNQuickAdapter<UserInfo> {
    /**
     * Read at click time by the row callbacks.
     */
    InterestedPeopleListener listener;

    public InterestedUserAdapter(Context context) {
        super(context, R.layout.fnsocial_view_interested_user_info);
    }

    public void setListener(InterestedPeopleListener listener) {
        this.listener = listener;
    }

    protected void bindItem(FNBaseAdapterHelper helper, UserInfo model) {
        // 头像
        CircleImageView iconView = helper.getView(R.id.fnsocial_civ_head_icon);
        iconView.setImageShape(3);
        FNChatSocial.getImageLoader(context).load(model.avatar, R.drawable.fnsocial_ic_default_avatar, iconView);
        // A new listener is made on each bind, so a recycled row reports the user it was last
        // bound to.
        iconView.setOnClickListener(new AvatarClickListener(this, model));

        // 性别
        ImageView sexImg = helper.getView(R.id.fnsocial_iv_sex);
        if (model.sex == SexType.MALE) {
            sexImg.setVisibility(View.VISIBLE);
            sexImg.setBackgroundResource(R.drawable.fnsocial_ic_sex_boy);
        } else if (model.sex == SexType.FEMALE) {
            sexImg.setVisibility(View.GONE);
            sexImg.setBackgroundResource(R.drawable.fnsocial_ic_sex_girl);
        } else {
            sexImg.setVisibility(View.GONE);
        }
        // 是否显示性别
        if ("true".equals(UIConfig.getConfig("social_show_sex"))) {
            // The config decides the final visibility: only the value true shows the icon,
            // whatever the sex branch above set.
            sexImg.setVisibility(View.VISIBLE);
        } else {
            sexImg.setVisibility(View.GONE);
        }

        // 昵称
        helper.setText(R.id.fnsocial_tv_nick, model.nick);

        // 签名
        if (model.desc != null && model.desc.trim().length() > 0) {
            // Blank or whitespace-only descriptions fall back to a fixed placeholder text.
            helper.setText(R.id.fnsocial_tv_signature, model.desc);
        } else {
            helper.setText(R.id.fnsocial_tv_signature, "什么也没有留下");
        }

        // Overrides the signature when enabled; for example, level 5 shows LV.5.
        if ("true".equals(UIConfig.getConfig("social_show_age_replace_sign"))) {
            helper.setText(R.id.fnsocial_tv_signature, "LV." + model.level);
        }

        // 点赞
        ImageView zanIconImg = helper.getView(R.id.fnsocial_iv_zan);
        TextView zanNumTv = helper.getView(R.id.fnsocial_tv_zan_num);
        // Appending an empty string turns the number into text; for example, 12 becomes 12.
        zanNumTv.setText(model.upNum + "");
        LinearLayout zanLayout = helper.getView(R.id.fnsocial_layout_zan);
        // 点赞
        if (model.isUped) {
            // A liked row shows the selected icon and the liked text color. ZanClickListener
            // checks the same flag to choose between like and unlike.
            zanIconImg.setSelected(true);
            zanNumTv.setTextColor(zanLayout.getContext().getResources().getColor(R.color.fnsocial_friend_zaned_text));
            zanLayout.setClickable(false);
        } else {
            zanIconImg.setSelected(false);
            zanNumTv.setTextColor(zanLayout.getContext().getResources().getColor(R.color.fnsocial_friend_zan_text));
            zanLayout.setClickable(true);
        }
        // 点赞监听
        zanLayout.setOnClickListener(new ZanClickListener(this, model));
        // 设置是否显示点赞
        if ("true".equals(UIConfig.getConfig("social_show_like"))) {
            // Hidden unless the config value is exactly true.
            zanLayout.setVisibility(View.VISIBLE);
        } else {
            zanLayout.setVisibility(View.GONE);
        }

        // 关注
        TextView followTv = helper.getView(R.id.fnsocial_tv_follow);
        FollowButtonHelper followHelper = null;
        // The helper lives in the follow view's tag, so a reused row keeps its helper, and its
        // text colors are set only once, at creation.
        if (followTv.getTag() != null && followTv.getTag() instanceof FollowButtonHelper) {
            followHelper = (FollowButtonHelper) followTv.getTag();
        } else {
            followHelper = new FollowButtonHelper(context, followTv);
            followHelper.setTextColors(R.color.fnsocial_friend_clickable_text, R.color.fnsocial_friend_unclickable_text);
            followTv.setTag(followHelper);
        }
        // Rebinds the helper to this row's user and replaces its follow callback.
        followHelper.setUser(model);
        followHelper.setFollowListener(new InterestFollowCallback(this, model));

        // 一起玩按钮
        Boolean hidePlayTogether = "false".equals(UIConfig.getConfig("social_show_button_play_together"));
        TextView playTogetherTv = helper.getView(R.id.fnsocial_tv_play_together);
        playTogetherTv.setOnClickListener(new PlayTogetherClickListener(this, model));
        // Shown unless the config value is exactly false; the divider follows the button.
        playTogetherTv.setVisibility(hidePlayTogether ? View.GONE : View.VISIBLE);
        helper.getView(R.id.fnsocial_tv_play_together_divider).setVisibility(hidePlayTogether ? View.GONE : View.VISIBLE);
    }

    protected void convert(FNBaseAdapterHelper helper, UserInfo item) {
        // Every row binding goes through bindItem.
        this.bindItem(helper, item);
    }
}
