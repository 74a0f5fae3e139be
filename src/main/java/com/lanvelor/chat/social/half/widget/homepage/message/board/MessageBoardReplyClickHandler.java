/*
 * Connects a reply tap inside a row's reply view to the controller. It passes both the tapped
 * reply and the board it sits under to setReplyTarget.
 */
package com.lanvelor.chat.social.half.widget.homepage.message.board;

import com.lanvelor.chat.lib.sdk.messageboard.entity.MessageBoard;
import com.lanvelor.chat.lib.sdk.messageboard.entity.MessageReply;

class MessageBoardReplyClickHandler
  implements ReplyItemListener
{
  final MessageBoardAdapter adapter;
  private final MessageBoard board;
  
  MessageBoardReplyClickHandler(MessageBoardAdapter adapter, MessageBoard board)
  {
    this.adapter = adapter;
    this.board = board;
  }
  
  @Override
  public void onReplyClick(MessageReply reply)
  {
    this.adapter.panel.setReplyTarget(reply, this.board);
  }
}
