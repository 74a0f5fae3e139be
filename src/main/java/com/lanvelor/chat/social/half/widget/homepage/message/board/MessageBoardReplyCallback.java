/*
 * Handles the result of sending a reply. On code 1 it builds a MessageReply from the logged-in
 * user, the sent text and the target ids captured at send time. It appends the reply to the
 * controller's current target board and redraws, then clears the input. Failures show the server
 * message.
 */
package com.lanvelor.chat.social.half.widget.homepage.message.board;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.lib.sdk.messageboard.entity.MessageReply;
import com.lanvelor.chat.social.half.common.utils.TimeUtils;
import com.lanvelor.chat.ui.lib.util.FNLog;

class MessageBoardReplyCallback
  implements FNCallback<String>
{
  final MessageBoardController panel;
  private final String content;
  private final String targetMsgId;
  private final String targetUid;
  
  MessageBoardReplyCallback(MessageBoardController panel, String content, String targetMsgId, String targetUid)
  {
    this.panel = panel;
    this.content = content;
    this.targetMsgId = targetMsgId;
    this.targetUid = targetUid;
  }
  
  public void onReplied(int code, String msg, String msgId)
  {
    if (code == 1)
    {
      UserInfo userInfo = FNChat.getUserInfo();
      // No user info or no reply id means nothing is added and no toast is shown.
      if ((userInfo == null) || (msgId == null)) {
        return;
      }
      MessageReply reply = new MessageReply();
      reply.msgId = msgId;
      reply.uid = userInfo.uuid;
      reply.nick = userInfo.nick;
      reply.avatar = userInfo.avatar;
      reply.sex = userInfo.sex;
      reply.content = this.content;
      reply.upNum = 0;
      reply.isUp = false;
      int level;
      // A null or empty level becomes 0; other text must parse as an integer or
      // NumberFormatException is thrown.
      if ((userInfo.level != null) && (!userInfo.level.equals(""))) {
        level = Integer.parseInt(userInfo.level);
      } else {
        level = 0;
      }
      reply.level = level;
      reply.time = TimeUtils.formatTime(System.currentTimeMillis());
      reply.targetMsgId = this.targetMsgId;
      reply.targetUid = this.targetUid;
      String targetNick;
      // The nick is read from the controller when the response arrives: a targeted reply names
      // that reply's author, otherwise the board's author.
      if (this.panel.targetReply != null) {
        targetNick = this.panel.targetReply.nick;
      } else {
        targetNick = this.panel.targetBoard.nick;
      }
      reply.targetNick = targetNick;
      
      // Appended at the end, so the newest reply shows last under its message.
      this.panel.targetBoard.replies.list.add(reply);
      this.panel.adapter.notifyDataSetChanged();
      this.panel.view.clearInput();
    }
    else
    {
      FNLog.toast(this.panel.context, msg);
    }
  }
  
  @Override
  public void callback(int code, String msg, String result)
  {
    onReplied(code, msg, result);
  }
}
