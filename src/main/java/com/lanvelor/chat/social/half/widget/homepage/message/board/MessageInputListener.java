/*
 * Two callbacks an input bar reports: backspace on an empty field, and send.
 */
package com.lanvelor.chat.social.half.widget.homepage.message.board;

public abstract interface MessageInputListener
{
  public abstract void onBackspaceEmpty();
  
  public abstract void onSend(String text);
}
