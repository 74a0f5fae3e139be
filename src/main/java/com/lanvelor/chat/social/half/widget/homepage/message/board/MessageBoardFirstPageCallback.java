/*
 * Handles the response to the first page load. On code 1 it replaces the adapter contents,
 * reattaches the adapter, stores the total in the controller, decides whether load-more stays
 * enabled, and shows a pending unread count once when the viewer owns the board. Any other code
 * puts the view into its error state with the message.
 */
package com.lanvelor.chat.social.half.widget.homepage.message.board;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.lib.sdk.messageboard.entity.MessageBoard;
import com.lanvelor.chat.lib.sdk.messageboard.entity.MessageBoardData;
import com.lanvelor.chat.social.half.common.utils.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class MessageBoardFirstPageCallback
  implements FNCallback<MessageBoardData>
{
  final MessageBoardController panel;
  
  MessageBoardFirstPageCallback(MessageBoardController panel)
  {
    this.panel = panel;
  }
  
  public void onFirstPageLoaded(int code, String msg, MessageBoardData data)
  {
    if (code == 1) {
      List list = new ArrayList();
      // A null list is read as empty, so a successful response without items still clears the old
      // rows.
      Iterator iterator = (data.list != null ? data.list : new ArrayList()).iterator();
      while (iterator.hasNext()) {
        list.add((MessageBoard)iterator.next());
      }
      // Clearing before addAll makes this a full replacement rather than an append.
      this.panel.adapter.clear();
      this.panel.adapter.addAll(list);
      this.panel.view.updateEmptyState();
      this.panel.view.setAdapter(this.panel.adapter);
      this.panel.adapter.notifyDataSetChanged();
      
      this.panel.view.setMsgCount(data.totalCount);
      // Kept in the controller so a later post can raise it by one without reloading.
      this.panel.total = data.totalCount;
      // Fewer than a full page means there is nothing more to load
      if ((data.list != null) && (data.list.size() < 10)) {
        this.panel.view.setPullLoadEnable(false);
      } else {
        this.panel.view.setPullLoadEnable(true);
      }
      SharedPreferencesHelper preferences = new SharedPreferencesHelper(this.panel.context, "FN_SDK_CHAT_SP");
      int unreadCount = preferences.getInt("msg_board_notification_num");
      // The stored count is removed as soon as it is shown, so it appears once; on someone else's
      // board it is kept and the badge is hidden.
      if ((unreadCount > 0) && (this.panel.isSelf(this.panel.boardId)))
      {
        preferences.remove("msg_board_notification_num");
        this.panel.view.setUnreadMsgCount(unreadCount);
        this.panel.view.setUnreadCountVisible(true);
      }
      else
      {
        this.panel.view.setUnreadCountVisible(false);
      }
    }
    else
    {
      // Concatenation turns a null message into the text "null" instead of failing.
      this.panel.view.showError("" + msg);
    }
  }
  
  @Override
  public void callback(int code, String msg, MessageBoardData result)
  {
    onFirstPageLoaded(code, msg, result);
  }
}
