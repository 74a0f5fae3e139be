/*
 * Opens a small popup menu under the row's more button on each click. The menu view is inflated
 * anew each time, sized from dp, and its delete button gets a listener that holds the popup so it
 * can close it.
 */
package com.lanvelor.chat.social.half.widget.homepage.message.board;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;

import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.ui.lib.util.DensityUtil;

class MessageBoardMoreMenuListener
  implements View.OnClickListener
{
  final MessageBoardAdapter adapter;
  
  MessageBoardMoreMenuListener(MessageBoardAdapter adapter)
  {
    this.adapter = adapter;
  }
  
  @Override
  public void onClick(View view)
  {
    View menuView = View.inflate(this.adapter.panel.context, R.layout.fnchat_homepage_message_popupwindow_menu, null);
    // An 80 by 50 dp size, converted to pixels for the current screen density.
    int width = DensityUtil.dp2px(this.adapter.panel.context, 80.0F);
    int height = DensityUtil.dp2px(this.adapter.panel.context, 50.0F);
    PopupWindow popup = new PopupWindow(menuView, width, height, true);
    // A non-null background together with setOutsideTouchable lets a tap outside the popup close
    // it.
    popup.setBackgroundDrawable(new BitmapDrawable());
    popup.setOutsideTouchable(true);
    // Shifts the popup left by half its width and up by a third of its height; at 150 by 90 px
    // that is an offset of (-75, -30).
    popup.showAsDropDown(view, -width / 2, -height / 3);
    
    ((Button)menuView.findViewById(R.id.fnchat_homepage_menu_item_del)).setOnClickListener(new MessageBoardMenuDismissListener(this, popup));
  }
}
