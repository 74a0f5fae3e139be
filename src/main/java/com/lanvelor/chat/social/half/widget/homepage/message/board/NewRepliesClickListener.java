/*
 * Forwards a tap to the board view's action listener, and does nothing when none is set.
 */
package com.lanvelor.chat.social.half.widget.homepage.message.board;

import android.view.View;

class NewRepliesClickListener
  implements View.OnClickListener
{
  final MessageBoardView view;
  
  NewRepliesClickListener(MessageBoardView view)
  {
    this.view = view;
  }
  
  @Override
  public void onClick(View clickedView)
  {
    if (this.view.listener != null) {
      this.view.listener.onActionRequested();
    }
  }
}
