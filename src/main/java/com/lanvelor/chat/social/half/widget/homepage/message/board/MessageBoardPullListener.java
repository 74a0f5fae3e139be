/*
 * Forwards the list's pull-to-refresh to refresh and its load-more to loadNextPage on the view's
 * presenter, which must be set before either gesture fires.
 */
package com.lanvelor.chat.social.half.widget.homepage.message.board;

import com.lanvelor.chat.social.half.common.xlistview.XListViewListener;

class MessageBoardPullListener
  implements XListViewListener
{
  final MessageBoardView view;
  
  MessageBoardPullListener(MessageBoardView view)
  {
    this.view = view;
  }
  
  @Override
  public void onRefresh()
  {
    this.view.presenter.refresh();
  }
  
  @Override
  public void onLoadMore()
  {
    this.view.presenter.loadNextPage();
  }
}
