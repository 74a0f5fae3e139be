/*
 * One-method callback with no arguments that signals a requested action to its implementer.
 */
package com.lanvelor.chat.social.half.widget.homepage.message.board;

public abstract interface MessageBoardActionListener
{
  public abstract void onActionRequested();
}
