package com.lanvelor.chat.social.half.widget.homepage.message.unread;

import android.content.Context;
import android.view.View;

import com.lanvelor.chat.lib.sdk.login.entity.SexType;
import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.ui.lib.util.quickadapter.FNBaseAdapterHelper;
import com.lanvelor.chat.ui.lib.util.quickadapter.FNQuickAdapter;
import com.lanvelor.chat.ui.lib.widget.superimageview.CircleImageView;

/**
 * Rows of UnreadMessageView: who replied, when, the reply, and the text it answers.
 */
class UnreadReplyAdapter extends FNQuickAdapter<UnreadReply>{

    UnreadReplyAdapter(Context context){
        super(context, R.layout.fnchat_homepage_message_unread_list_item);
    }

    @Override
    protected void convert(FNBaseAdapterHelper helper, UnreadReply item){
        ((CircleImageView) helper.getView(R.id.fnchat_homepage_message_unread_list_item_iv_head)).setImageShape(5);
        helper.setImageUrl(R.id.fnchat_homepage_message_unread_list_item_iv_head, item.reply.avatar, R.drawable.fnchat_default_image);
        helper.setText(R.id.fnchat_homepage_message_unread_list_item_tv_nick, item.reply.nick);
        helper.getView(R.id.fnchat_homepage_message_unread_list_item_iv_sex).setVisibility(item.reply.sex == SexType.MALE || item.reply.sex == SexType.FEMALE ? View.VISIBLE : View.GONE);
        helper.setImageResource(R.id.fnchat_homepage_message_unread_list_item_iv_sex, item.reply.sex == SexType.FEMALE ? R.drawable.fnchat_social_ic_sex_girl : R.drawable.fnchat_social_ic_sex_boy);
        helper.setTextColor(R.id.fnchat_homepage_message_unread_list_item_tv_nick, context.getResources().getColor(item.reply.sex == SexType.FEMALE ? R.color.fnchat_message_name_sex_girl : R.color.fnchat_message_name_sex_boy));
        helper.setText(R.id.fnchat_homepage_message_unread_list_item_tv_time, item.reply.time);
        helper.setText(R.id.fnchat_homepage_message_unread_list_item_tv_content, item.reply.content);
        helper.setText(R.id.fnchat_homepage_message_root_msg, item.getTargetContent());
    }
}
