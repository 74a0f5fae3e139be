/*
 * Shows the replies under one board message, built entirely in code. setReplyData inflates one
 * item per reply, binds its avatar, nicknames and content, and then re-adds all items in order.
 * Each item's click goes to a MessageReplyClickListener built with this view and the reply;
 * itemListener is package-visible for that path. Nickname colours by sex are loaded in every
 * constructor and applied only when a UI config flag equals "true".
 */
package com.lanvelor.chat.social.half.widget.homepage.message.board;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.lanvelor.chat.lib.sdk.login.entity.SexType;
import com.lanvelor.chat.lib.sdk.messageboard.entity.MessageReply;
import com.lanvelor.chat.lib.sdk.messageboard.entity.MessageReplyData;
import com.lanvelor.chat.social.half.FNChatSocial;
import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.ui.lib.UIConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MessageReplyView extends LinearLayout{
    /**
     * Set from outside through setReplyItemListener, and may be null until then.
     */
    ReplyItemListener itemListener;
    private int femaleColor;
    private int maleColor;
    /**
     * One holder per reply in the current data, in list order; rebuildViews reads it.
     */
    private List<MessageReplyViewHolder> replyItems;

    public MessageReplyView(Context context){
        super(context);
        replyItems = new ArrayList();
        initColors();
    }

    public MessageReplyView(Context context, AttributeSet attributeSet){
        super(context, attributeSet);
        replyItems = new ArrayList();
        initColors();
    }

    public MessageReplyView(Context context, AttributeSet attributeSet, int i){
        super(context, attributeSet, i);
        replyItems = new ArrayList();
        initColors();
    }

    private int getSexColor(SexType sexType){
        // Only FEMALE picks the female colour. Any other value, null included, gets the male
        // colour.
        return sexType == SexType.FEMALE ? femaleColor : maleColor;
    }

    private void initColors(){
        // Read once per instance, in every constructor, before any reply is bound.
        maleColor = getResources().getColor(R.color.fnchat_message_name_sex_boy);
        femaleColor = getResources().getColor(R.color.fnchat_message_name_sex_girl);
    }

    private void bindReply(MessageReply messageReply, MessageReplyViewHolder messageReplyViewHolder){
        messageReplyViewHolder.contentView.setText(messageReply.content);
        messageReplyViewHolder.avatarView.setImageShape(5);
        // Loads the avatar URL into the holder's image view, passing a bundled drawable as well.
        FNChatSocial.getImageLoader(getContext()).load(messageReply.avatar, R.drawable.test_head_icon, messageReplyViewHolder.avatarView);
        // Colours are applied only when the config value is exactly "true"; otherwise the freshly
        // inflated item keeps its layout colours.
        if("true".equals(UIConfig.getConfig("social_if_reply_data_use_sex_text_color"))){
            messageReplyViewHolder.replyedNickView.setTextColor(getSexColor(messageReply.targetSex));
            messageReplyViewHolder.nickView.setTextColor(getSexColor(messageReply.sex));
        }
        // replyedNickView shows whom the reply answers (targetNick), and nickView shows its
        // author.
        messageReplyViewHolder.replyedNickView.setText(messageReply.targetNick);
        messageReplyViewHolder.nickView.setText(messageReply.nick);
        // A new listener per item captures that item's reply, so a tap reports the right one.
        messageReplyViewHolder.itemView.setOnClickListener(new MessageReplyClickListener(this, messageReply));
    }

    private void rebuildViews(){
        // Old items are removed first, so repeated calls never stack duplicate rows.
        removeAllViews();
        Iterator it = this.replyItems.iterator();
        while(it.hasNext()){
            MessageReplyViewHolder messageReplyViewHolder = (MessageReplyViewHolder) it.next();
            addView(messageReplyViewHolder.itemView);
        }
    }

    private MessageReplyViewHolder createItemView(){
        // Inflated with no parent, so the root's layout attributes are dropped and addView
        // supplies default params.
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.fnchat_homepage_message_list_item_reply, null);
        return new MessageReplyViewHolder(this, linearLayout);
    }

    private MessageReplyData replyData;
    public void setReplyData(MessageReplyData messageReplyData){
        this.replyData = messageReplyData;
        // Previous holders are discarded and new ones inflated on every call; nothing is reused.
        replyItems.clear();
        // replyData.list must not be null, or the loop throws.
        for(MessageReply messageReply : replyData.list){
            MessageReplyViewHolder messageReplyHolder = createItemView();
            bindReply(messageReply, messageReplyHolder);
            replyItems.add(messageReplyHolder);
        }
        rebuildViews();
    }

    public void setReplyItemListener(ReplyItemListener replyItemListener){
        this.itemListener = replyItemListener;
    }
}
