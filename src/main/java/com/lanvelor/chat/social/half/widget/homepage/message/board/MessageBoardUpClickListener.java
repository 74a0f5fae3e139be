/*
 * Toggles the upvote on a row. It reads isUp when tapped: an upvoted board asks the controller to
 * cancel, otherwise it asks to upvote.
 */
package com.lanvelor.chat.social.half.widget.homepage.message.board;

import android.view.View;

import com.lanvelor.chat.lib.sdk.messageboard.entity.MessageBoard;

class MessageBoardUpClickListener
  implements View.OnClickListener
{
  final MessageBoardAdapter adapter;
  private final MessageBoard board;
  
  MessageBoardUpClickListener(MessageBoardAdapter adapter, MessageBoard board)
  {
    this.adapter = adapter;
    this.board = board;
  }
  
  @Override
  public void onClick(View view)
  {
    if (this.board.isUp) {
      this.adapter.panel.cancelUpvote(this.board);
    } else {
      this.adapter.panel.upvote(this.board);
    }
  }
}
