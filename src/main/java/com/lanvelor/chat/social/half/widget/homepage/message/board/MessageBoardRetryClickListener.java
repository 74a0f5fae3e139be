/*
 * Retry tap handler: reloads the first page for the view's userId, and does nothing while no
 * presenter is set.
 */
package com.lanvelor.chat.social.half.widget.homepage.message.board;

import android.view.View;

class MessageBoardRetryClickListener
  implements View.OnClickListener
{
  final MessageBoardView view;
  
  MessageBoardRetryClickListener(MessageBoardView view)
  {
    this.view = view;
  }
  
  @Override
  public void onClick(View clickedView)
  {
    if (this.view.presenter != null) {
      this.view.presenter.loadFirstPage(this.view.userId);
    }
  }
}
