/*
 * Finds the avatar, nick, replied-to nick and content views of one reply row once and keeps them,
 * so binding can reuse them without repeated findViewById calls.
 */
package com.lanvelor.chat.social.half.widget.homepage.message.board;

import android.view.View;
import android.widget.TextView;

import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.ui.lib.widget.superimageview.CircleImageView;

public class MessageReplyViewHolder
{
  final MessageReplyView replyView;
  public CircleImageView avatarView;
  public View itemView;
  public TextView contentView;
  public TextView nickView;
  public TextView replyedNickView;
  
  /**
   * The casts assume the row layout has these ids with these view types; a missing id leaves its
   * field null, and a different type throws ClassCastException.
   */
  public MessageReplyViewHolder(MessageReplyView replyView, View itemView)
  {
    this.replyView = replyView;
    this.itemView = itemView;
    this.avatarView = ((CircleImageView)itemView.findViewById(R.id.fnchat_homepage_message_list_item_reply_head));
    this.nickView = ((TextView)itemView.findViewById(R.id.fnchat_homepage_message_list_item_reply_nick));
    this.replyedNickView = ((TextView)itemView.findViewById(R.id.fnchat_homepage_message_list_item_replyed_nick));
    this.contentView = ((TextView)itemView.findViewById(R.id.fnchat_homepage_message_list_item_reply_content));
  }
}
