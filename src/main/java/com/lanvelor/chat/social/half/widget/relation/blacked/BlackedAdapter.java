/*
 * Binds each blacklisted user to one row of the list: the avatar, a sex icon, a nickname coloured
 * by sex, the blocking time and a remove button. Clicks on the avatar and on the remove button go
 * to per-row listeners. These read the adapter's listener field when the click happens, so a
 * listener set after binding still receives them.
 */
package com.lanvelor.chat.social.half.widget.relation.blacked;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvelor.chat.lib.sdk.login.entity.SexType;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.FNChatSocial;
import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.social.half.SocialConfig;
import com.lanvelor.chat.social.half.common.utils.NameColorUtils;
import com.lanvelor.chat.ui.lib.util.quickadapter.FNBaseAdapterHelper;
import com.lanvelor.chat.ui.lib.util.quickadapter.FNQuickAdapter;
import com.lanvelor.chat.ui.lib.widget.superimageview.CircleImageView;
import com.lanvelor.chat.ui.lib.widget.tilebutton.TileButton;

public class BlackedAdapter extends FNQuickAdapter<UserInfo> {

    /**
     * Read at click time by AvatarClickListener and RemoveClickListener. It stays null until
     * setListener is called.
     */
    ItemListener listener;

    public BlackedAdapter(Context context) {
        super(context, R.layout.fnsocial_item_blacked);
    }

    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(FNBaseAdapterHelper helper, UserInfo item) {
        bindItem(helper, item);
    }

    /**
     * Runs for every row binding, including recycled row views, so each setter overwrites whatever
     * the previous user left on the view. For the same reason the sex icon is hidden when sex is
     * null or neither MALE nor FEMALE.
     */
    protected void bindItem(FNBaseAdapterHelper helper, final UserInfo item){
        CircleImageView ivAvatar = helper.getView(R.id.fnsocial_item_blacked_iv_avatar);
        ivAvatar.setImageShape(SocialConfig.head_icon_sharp);
        
        FNChatSocial.getImageLoader(context).load(item.avatar, R.drawable.fnsocial_ic_default_avatar, ivAvatar);

        // A new listener on each binding captures this row's user, so a recycled view never
        // reports the user it showed before.
        ivAvatar.setOnClickListener(new AvatarClickListener(this,item));

        ImageView ivSex=helper.getView(R.id.fnsocial_item_blacked_iv_sex);
        //设置性别值
        if(item.sex != null && item.sex == SexType.MALE){
            ivSex.setVisibility(View.VISIBLE);
            ivSex.setBackgroundResource(R.drawable.fnsocial_ic_sex_boy);
        }else if(item.sex != null && item.sex == SexType.FEMALE){
            ivSex.setVisibility(View.VISIBLE);
            ivSex.setBackgroundResource(R.drawable.fnsocial_ic_sex_girl);
        }else{
            ivSex.setVisibility(View.GONE);
        }


        // After the nickname text is set, its colour is chosen by sex: one colour for male, one
        // for female, and a third when sex is null or any other value.
        NameColorUtils.setNickname((TextView)helper.getView(R.id.fnsocial_item_blacked_tv_nick),item);

        //显示姓名字体颜色

		if(item.sex==SexType.MALE)
            helper.setTextColor(R.id.fnsocial_item_blacked_tv_nick,
                    context.getResources().getColor(R.color.fnsocial_name_boy));
        else if(item.sex==SexType.FEMALE)
            helper.setTextColor(R.id.fnsocial_item_blacked_tv_nick,
                    context.getResources().getColor(R.color.fnsocial_name_girl));
        else
            helper.setTextColor(R.id.fnsocial_item_blacked_tv_nick,
                    context.getResources().getColor(R.color.fnsocial_name_unknow));




        // The blocking time is appended exactly as UserInfo holds it, with no formatting here.
        helper.setText(R.id.fnsocial_item_blacked_tv_desc, "屏蔽于 " + item.blackingTime);

        TileButton btnRemoveBlack = helper.getView(R.id.fnsocial_item_blacked_btn_remove_blacked);

        btnRemoveBlack.setOnClickListener(new RemoveClickListener(this,item));
    }

}
