/*
 * Completion handler for an upvote request. Only code 1 sets isUp, raises upNum by one and redraws
 * the list; any other code leaves the board unchanged and shows a toast.
 */
package com.lanvelor.chat.social.half.widget.homepage.message.board;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.lib.sdk.messageboard.entity.MessageBoard;
import com.lanvelor.chat.ui.lib.util.FNLog;

class MessageBoardUpCallback
  implements FNCallback<Void>
{
  final MessageBoardController panel;
  private final MessageBoard board;
  
  MessageBoardUpCallback(MessageBoardController panel, MessageBoard board)
  {
    this.panel = panel;
    this.board = board;
  }
  
  public void onUpped(int code, String msg, Void result)
  {
    if (code == 1)
    {
      // Changing the model only after success keeps a failed upvote from showing.
      this.board.isUp = true;
      this.board.upNum += 1;
      this.panel.adapter.notifyDataSetChanged();
    }
    else
    {
      FNLog.toast(this.panel.context, "");
    }
  }
  
  @Override
  public void callback(int code, String msg, Void result)
  {
    onUpped(code, msg, result);
  }
}
