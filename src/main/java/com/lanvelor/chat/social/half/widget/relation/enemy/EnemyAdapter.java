/*
 * Binds each user in the enemy list to a row: avatar, gender icon and name colour, mutual-follow
 * badge, online text, level, description and three buttons. The quick-adapter base calls convert
 * for each row, and convert delegates to bindItem. Each clickable element gets a small listener
 * object that holds the row's user and this adapter. Those listeners call actionListener, which
 * EnemyView sets to an EnemyActionDelegate. Each visibility branch below sets both the shown and
 * the hidden state, so a reused row shows nothing left over from its previous user.
 */
package com.lanvelor.chat.social.half.widget.relation.enemy;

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

public class EnemyAdapter extends FNQuickAdapter<UserInfo>{

    /**
     * Used to load images, read colours and build the follow helper; MoreMenuClickListener also
     * reads it to build popup menus.
     */
    Context context;
    /**
     * Null until setActionListener is called; the follow, invite and menu listeners skip their
     * call while it is null.
     */
    EnemyActionListener actionListener;
    /**
     * Assigned by MoreMenuClickListener on every tap of a more button, replacing the previous
     * menu.
     */
    ActionPopupMenu popupMenu;

    /**
     * Passes the row layout resource to the base class.
     */
    public EnemyAdapter(Context context) {
        super(context, R.layout.fnsocial_item_enemy);
        this.context = context;
    }

    public void setActionListener(EnemyActionListener listener) {
        this.actionListener = listener;
    }

    /**
     * Fills one row for item and is called from convert. Listeners are created anew on each bind,
     * so a reused row acts on its current user and not the one it showed before.
     */
    protected void bindItem(final FNBaseAdapterHelper helper, final UserInfo item) {
        // 头像
        CircleImageView ivAvatar = (CircleImageView) helper.getView(R.id.fnsocial_item_enemy_iv_avatar);
        ivAvatar.setImageShape(SocialConfig.head_icon_sharp);
        FNChatSocial.getImageLoader(context).load(item.avatar, R.drawable.fnsocial_ic_default_avatar, ivAvatar);
        ivAvatar.setOnClickListener(new AvatarClickListener(this, item));

        // 性别等信息
        ImageView ivSex =(ImageView) helper.getView(R.id.fnsocial_item_enemy_iv_sex);
        TextView tvNick = (TextView) helper.getView(R.id.fnsocial_item_enemy_tv_nick);
        // Male and female each get their own icon and name colour; a null or any other sex hides
        // the icon and uses the unknown-name colour.
        if (item.sex != null && item.sex == SexType.MALE) {
            ivSex.setVisibility(View.VISIBLE);
            ivSex.setBackgroundResource(R.drawable.fnsocial_ic_sex_boy);
            tvNick.setTextColor(context.getResources().getColor(R.color.fnsocial_name_boy));
        } else if (item.sex != null && item.sex == SexType.FEMALE) {
            ivSex.setVisibility(View.VISIBLE);
            ivSex.setBackgroundResource(R.drawable.fnsocial_ic_sex_girl);
            tvNick.setTextColor(context.getResources().getColor(R.color.fnsocial_name_girl));
        } else {
            ivSex.setVisibility(View.GONE);
            tvNick.setTextColor(context.getResources().getColor(R.color.fnsocial_name_unknow));
        }
        NameColorUtils.setNickname(tvNick, item);

        //互相关注
        ImageView followEach = (ImageView) helper.getView(R.id.fnsocial_item_enemy_iv_follow_each);
        // The badge is shown only for users marked as following each other; otherwise it is GONE,
        // so it takes no space.
        if (item.followEach) {
            followEach.setVisibility(View.VISIBLE);
        } else {
            followEach.setVisibility(View.GONE);
        }

        // 在线状态
        TextView tvOnline = (TextView) helper.getView(R.id.fnsocial_item_enemy_tv_online_status);
        // The online state sets both the text and its colour, so a reused row never keeps the
        // other state's colour.
        if (item.isOnline) {
            tvOnline.setText("在线");
            tvOnline.setTextColor(context.getResources().getColor(R.color.item_text_online));
        } else {
            tvOnline.setText("离线");
            tvOnline.setTextColor(context.getResources().getColor(R.color.item_text_offline));
        }

        // The level is shown after a fixed prefix; for example, level 5 appears as the prefix
        // followed by 5.
        helper.setText(R.id.fnsocial_item_enemy_tv_level, "等级：" + item.level);
        helper.setText(R.id.fnsocial_item_enemy_tv_desc, item.desc);

        // 关注或取消关注按钮
        TileButton btnFollow = (TileButton) helper.getView(R.id.fnsocial_item_enemy_btn_follow);
        FollowButtonHelper followHelper;
        // Reuses the FollowButtonHelper stored in the button's tag, and creates and stores one
        // only the first time this button is bound.
        if (btnFollow.getTag() != null && btnFollow.getTag() instanceof FollowButtonHelper) {
            followHelper =(FollowButtonHelper) btnFollow.getTag();
        } else {
            followHelper = new FollowButtonHelper(context, btnFollow);
            btnFollow.setTag(followHelper);
        }
        // The cached helper is re-pointed at this row's user and given a fresh callback, because
        // the button may have shown another user before.
        followHelper.setUser(item);
        followHelper.setFollowListener(new FollowButtonCallback(this, item));

        // 和Ta玩
        TileButton btnPlayTogether = (TileButton) helper.getView(R.id.fnsocial_item_enemy_btn_play_together);
        // Read on every bind with a default of false; when friends replace following, the
        // play-together button is hidden.
        boolean useFriendReplaceFollow = (boolean)UIConfig.getConfig("social_use_friend_replace_follow", false);
        btnPlayTogether.setVisibility(useFriendReplaceFollow == true ? View.GONE : View.VISIBLE);
        // The listener is attached whether or not the button is visible.
        btnPlayTogether.setOnClickListener(new PlayTogetherClickListener(this, item));

        // 更多
        TileButton btnMore = (TileButton) helper.getView(R.id.fnsocial_item_enemy_btn_more);
        // The menu contents are decided at tap time, not here, so they follow the value of
        // item.isFollowed at that moment.
        btnMore.setOnClickListener(new MoreMenuClickListener(this, item));
    }

    /**
     * Entry point used by the quick-adapter base for each row.
     */
    @Override
    protected void convert(FNBaseAdapterHelper helper, UserInfo item) {
        bindItem(helper, item);
    }

    /************************/
    /****** Private UI ******/
    /***********************/
    private final String addRemarkLabel = "添加备注";
    private final String unfollowLabel = "取消关注";
    private final String privateChatLabel = "私聊";
}
