/*
 * Handles the response to a load-more request. The spinner is stopped first on every outcome; on
 * code 1 the page counter advances, the new items are appended, the shown count and the empty
 * state are updated, and load-more stays on only for a full page. Other codes just show the
 * message as a toast.
 */
package com.lanvelor.chat.social.half.widget.homepage.message.board;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.lib.sdk.messageboard.entity.MessageBoard;
import com.lanvelor.chat.lib.sdk.messageboard.entity.MessageBoardData;
import com.lanvelor.chat.ui.lib.util.FNLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class MessageBoardMoreCallback
  implements FNCallback<MessageBoardData>
{
  final MessageBoardController panel;
  
  MessageBoardMoreCallback(MessageBoardController panel)
  {
    this.panel = panel;
  }
  
  public void onMoreLoaded(int code, String msg, MessageBoardData data)
  {
    // Stopping first ensures the footer spinner ends even when the request fails.
    this.panel.view.stopLoadMore();
    if (code == 1)
    {
      MessageBoardController controller = this.panel;
      // The page advances only on success, so a failed request leaves page where it was.
      controller.page += 1;
      List list = new ArrayList();
      Iterator iterator = (data.list != null ? data.list : new ArrayList()).iterator();
      while (iterator.hasNext()) {
        list.add((MessageBoard)iterator.next());
      }
      this.panel.adapter.addAll(list);
      this.panel.view.updateEmptyState();
      // Only the displayed count is updated here; controller.total is left unchanged.
      this.panel.view.setMsgCount(data.totalCount);
      // Same rule as the first page: 9 items end paging, 10 or a null list keep it on.
      if ((data.list != null) && (data.list.size() < 10)) {
        this.panel.view.setPullLoadEnable(false);
      } else {
        this.panel.view.setPullLoadEnable(true);
      }
    }
    else
    {
      FNLog.toast(this.panel.context, msg);
    }
  }
  
  @Override
  public void callback(int code, String msg, MessageBoardData result)
  {
    onMoreLoaded(code, msg, result);
  }
}
