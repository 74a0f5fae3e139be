/*
 * Taps on a whole row pass the board captured at bind time to the controller's setBoardTarget.
 */
package com.lanvelor.chat.social.half.widget.homepage.message.board;

import android.view.View;

import com.lanvelor.chat.lib.sdk.messageboard.entity.MessageBoard;

class MessageBoardItemClickListener
  implements View.OnClickListener
{
  final MessageBoardAdapter adapter;
  private final MessageBoard board;
  
  MessageBoardItemClickListener(MessageBoardAdapter adapter, MessageBoard board)
  {
    this.adapter = adapter;
    this.board = board;
  }
  
  @Override
  public void onClick(View view)
  {
    this.adapter.panel.setBoardTarget(this.board);
  }
}
