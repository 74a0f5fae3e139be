/*
 * Handles clicks on the input bar. Every click hides the soft keyboard, but only the right button
 * with a listener set sends text. Blank text triggers a short toast instead of a send.
 */
package com.lanvelor.chat.social.half.widget.homepage.message.board;

import android.view.View;
import android.widget.Toast;

class MessageInputSendClickListener
  implements View.OnClickListener
{
  final MessageInputBar inputBar;
  
  MessageInputSendClickListener(MessageInputBar inputBar)
  {
    this.inputBar = inputBar;
  }
  
  @Override
  public void onClick(View view)
  {
    this.inputBar.hideSoftInput();
    if ((view == this.inputBar.rightButton) && (this.inputBar.listener != null))
    {
      String text = this.inputBar.contentEdit.getText().toString();
      // Blank input such as three spaces trims to nothing and is refused; accepted text is passed
      // on untrimmed.
      if ((text != null) && (text.trim().length() > 0))
      {
        this.inputBar.listener.onSend(text);
        // The field is cleared only after the text has been handed to the listener.
        this.inputBar.contentEdit.setText("");
      }
      else
      {
        Toast.makeText(this.inputBar.getContext(), "输入不能为空哦~", Toast.LENGTH_SHORT).show();
      }
    }
  }
}
