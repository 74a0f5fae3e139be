/*
 * Bridges the input bar to the board. Send goes to the view's presenter, and backspace on empty
 * input is ignored here.
 */
package com.lanvelor.chat.social.half.widget.homepage.message.board;

class MessageInputListenerAdapter
  implements MessageInputListener
{
  final MessageBoardView view;
  
  MessageInputListenerAdapter(MessageBoardView view)
  {
    this.view = view;
  }
  
  @Override
  public void onBackspaceEmpty() {}
  
  @Override
  public void onSend(String text)
  {
    this.view.presenter.send(text);
  }
}
