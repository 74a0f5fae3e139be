package com.lanvelor.chat.social.half.widget.homepage.message.board;

import android.view.View;

class MessageBoardMoreClickListener
  implements View.OnClickListener
{
  final MessageBoardView view;
  
  MessageBoardMoreClickListener(MessageBoardView view)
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
