/*
 * Handles the result of posting a new message. On code 1 it builds a MessageBoard from the
 * logged-in user and the sent text, puts it at the top of the list, raises the stored total by
 * one, shows it, and then asks the controller to refresh. Failures show the server message as a
 * toast.
 */
package com.lanvelor.chat.social.half.widget.homepage.message.board;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.lib.sdk.messageboard.entity.MessageBoard;
import com.lanvelor.chat.social.half.common.utils.TimeUtils;
import com.lanvelor.chat.ui.lib.util.FNLog;

class MessageBoardPostCallback
  implements FNCallback<String>
{
  final MessageBoardController panel;
  private final String content;
  
  MessageBoardPostCallback(MessageBoardController panel, String content)
  {
    this.panel = panel;
    this.content = content;
  }
  
  public void onPosted(int code, String msg, String msgId)
  {
    if (code == 1)
    {
      UserInfo userInfo = FNChat.getUserInfo();
      // Without user info or a message id the callback returns quietly: no row is added and no
      // toast is shown.
      if ((userInfo == null) || (msgId == null)) {
        return;
      }
      MessageBoard board = new MessageBoard();
      board.msgId = msgId;
      board.uid = userInfo.uuid;
      board.nick = userInfo.nick;
      board.avatar = userInfo.avatar;
      board.sex = userInfo.sex;
      board.content = this.content;
      board.upNum = 0;
      board.isUp = false;
      int level;
      // A null or empty level becomes 0; any other text goes through Integer.parseInt, so a
      // non-numeric level throws NumberFormatException.
      if ((userInfo.level != null) && (!userInfo.level.equals(""))) {
        level = Integer.parseInt(userInfo.level);
      } else {
        level = 0;
      }
      board.level = level;
      board.time = TimeUtils.formatTime(System.currentTimeMillis());
      
      // Index 0 puts the new post first, matching newest-first order.
      this.panel.adapter.add(0, board);
      MessageBoardView boardView = this.panel.view;
      MessageBoardController controller = this.panel;
      // Counts from the total saved by the last first-page or refresh load; 24 becomes 25.
      int total = controller.total + 1;
      controller.total = total;
      boardView.setMsgCount(total);
      this.panel.refresh();
    }
    else
    {
      FNLog.toast(this.panel.context, msg);
    }
  }
  
  @Override
  public void callback(int code, String msg, String result)
  {
    onPosted(code, msg, result);
  }
}
