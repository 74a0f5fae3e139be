/*
 * Watches the input field's keys. A backspace press while the field is already empty drops the
 * current reply target through clearTarget.
 */
package com.lanvelor.chat.social.half.widget.homepage.message.board;

import android.view.KeyEvent;
import android.view.View;

class MessageInputKeyListener
  implements View.OnKeyListener
{
  final MessageInputBar inputBar;
  
  MessageInputKeyListener(MessageInputBar inputBar)
  {
    this.inputBar = inputBar;
  }
  
  @Override
  public boolean onKey(View view, int keyCode, KeyEvent event)
  {
    // Backspace on an empty input clears the reply target
    if ((keyCode == KeyEvent.KEYCODE_DEL) && (event.getAction() == KeyEvent.ACTION_DOWN) && 
      (this.inputBar.contentEdit.getText().length() == 0)) {
      this.inputBar.clearTarget();
    }
    // Returning false lets the field still handle the key itself.
    return false;
  }
}
