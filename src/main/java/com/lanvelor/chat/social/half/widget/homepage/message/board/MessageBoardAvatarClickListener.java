/*
 * Handles a tap on a row avatar by opening that poster's home page through FNChatSocial. When the
 * poster's uid equals the boardId being viewed nothing happens, so the board owner's avatar does
 * not reopen the page already shown.
 */
package com.lanvelor.chat.social.half.widget.homepage.message.board;

import android.view.View;

import com.lanvelor.chat.lib.sdk.messageboard.entity.MessageBoard;
import com.lanvelor.chat.social.half.FNChatSocial;

class MessageBoardAvatarClickListener
  implements View.OnClickListener
{
  final MessageBoardAdapter adapter;
  private final MessageBoard board;
  
  MessageBoardAvatarClickListener(MessageBoardAdapter adapter, MessageBoard board)
  {
    this.adapter = adapter;
    this.board = board;
  }
  
  @Override
  public void onClick(View view)
  {
    if (!this.board.uid.equals(this.adapter.panel.boardId)) {
      FNChatSocial.getInstance().showHomePage(this.adapter.panel.context, this.board.uid);
    }
  }
}
