/*
 * Click handler for the popup's delete button. It dismisses the popup it was created with, and
 * does nothing when that popup is null.
 */
package com.lanvelor.chat.social.half.widget.homepage.message.board;

import android.view.View;
import android.widget.PopupWindow;

class MessageBoardMenuDismissListener
  implements View.OnClickListener
{
  final MessageBoardMoreMenuListener menuListener;
  private final PopupWindow popup;
  
  MessageBoardMenuDismissListener(MessageBoardMoreMenuListener menuListener, PopupWindow popup)
  {
    this.menuListener = menuListener;
    this.popup = popup;
  }
  
  @Override
  public void onClick(View view)
  {
    if (this.popup != null) {
      this.popup.dismiss();
    }
  }
}
