/*
 * Click handler for one reply row. It reads the reply view's itemListener at click time, so a
 * listener set after binding still gets the click; with none set the tap is dropped.
 */
package com.lanvelor.chat.social.half.widget.homepage.message.board;

import android.view.View;

import com.lanvelor.chat.lib.sdk.messageboard.entity.MessageReply;

class MessageReplyClickListener
  implements View.OnClickListener
{
  final MessageReplyView replyView;
  private final MessageReply reply;
  
  MessageReplyClickListener(MessageReplyView replyView, MessageReply reply)
  {
    this.replyView = replyView;
    this.reply = reply;
  }
  
  @Override
  public void onClick(View view)
  {
    if (this.replyView.itemListener != null) {
      this.replyView.itemListener.onReplyClick(this.reply);
    }
  }
}
