/*
 * Binds each MessageBoard to a list row: avatar, nick coloured by sex, time, content, upvote state
 * and count, a conditional more button, and nested replies. Each clickable part gets a new
 * listener object that holds this adapter and the bound board, so clicks reach the controller in
 * panel with the right message. FNQuickAdapter calls convert for every row, and convert just
 * delegates to bindItem.
 */
package com.lanvelor.chat.social.half.widget.homepage.message.board;

import android.content.Context;
import android.view.View;

import com.lanvelor.chat.lib.sdk.login.entity.SexType;
import com.lanvelor.chat.lib.sdk.messageboard.entity.MessageBoard;
import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.ui.lib.util.quickadapter.FNBaseAdapterHelper;
import com.lanvelor.chat.ui.lib.util.quickadapter.FNQuickAdapter;
import com.lanvelor.chat.ui.lib.widget.superimageview.CircleImageView;

import java.util.List;

class MessageBoardAdapter
  extends FNQuickAdapter<MessageBoard>
{
  /**
   * Controller used here for isSelf checks and reached by every row listener through
   * adapter.panel.
   */
  final MessageBoardController panel;
  
  MessageBoardAdapter(MessageBoardController panel, Context context, int layoutId, List data)
  {
    super(context, layoutId, data);
    this.panel = panel;
  }
  
  protected void bindItem(FNBaseAdapterHelper helper, MessageBoard board)
  {
    CircleImageView headView = (CircleImageView)helper.getView(R.id.fnchat_homepage_message_list_item_iv_head);
    headView.setImageShape(5);
    // A new listener is created on each bind so a recycled row reports the board it now shows, not
    // an earlier one.
    headView.setOnClickListener(new MessageBoardAvatarClickListener(this, board));
    
    helper.setImageUrl(R.id.fnchat_homepage_message_list_item_iv_head, board.avatar, R.drawable.fnchat_default_image);
    helper.setText(R.id.fnchat_homepage_message_list_item_tv_nick, board.nick);
    int sexIcon;
    int nickColor;
    // Recycled item views may still have the sex icon hidden
    helper.getView(R.id.fnchat_homepage_message_list_item_iv_sex).setVisibility(View.VISIBLE);
    // Male and female get their own icon and nick colour; any other value reuses the boy colour
    // and hides the sex icon.
    if (board.sex == SexType.MALE)
    {
      sexIcon = R.drawable.fnchat_social_ic_sex_boy;
      nickColor = this.context.getResources().getColor(R.color.fnchat_message_name_sex_boy);
    }
    else if (board.sex == SexType.FEMALE)
    {
      sexIcon = R.drawable.fnchat_social_ic_sex_girl;
      nickColor = this.context.getResources().getColor(R.color.fnchat_message_name_sex_girl);
    }
    else
    {
      sexIcon = R.drawable.fnchat_social_ic_sex_unknown;
      nickColor = this.context.getResources().getColor(R.color.fnchat_message_name_sex_boy);
      helper.getView(R.id.fnchat_homepage_message_list_item_iv_sex).setVisibility(View.GONE);
    }
    helper.setTextColor(R.id.fnchat_homepage_message_list_item_tv_nick, nickColor);
    helper.setImageResource(R.id.fnchat_homepage_message_list_item_iv_sex, sexIcon);
    helper.setText(R.id.fnchat_homepage_message_list_item_tv_time, board.time);
    helper.setText(R.id.fnchat_homepage_message_list_item_tv_content, board.content);
    if (board.isUp) {
      helper.getView(R.id.fnchat_homepage_message_list_item_iv_up).setSelected(true);
    } else {
      helper.getView(R.id.fnchat_homepage_message_list_item_iv_up).setSelected(false);
    }
    // The upvote area is forced visible on every bind, and its selected state mirrors board.isUp.
    helper.getView(R.id.fnchat_homepage_message_list_item_layout_up).setVisibility(View.VISIBLE);
    if (board.isUp) {
      helper.getView(R.id.fnchat_homepage_message_list_item_iv_up).setSelected(true);
    } else {
      helper.getView(R.id.fnchat_homepage_message_list_item_iv_up).setSelected(false);
    }
    helper.setOnClickListener(R.id.fnchat_homepage_message_list_item_layout_up, new MessageBoardUpClickListener(this, board));
    String upNumText;
    // Counts above 10000 are capped in the label: 10001 shows "10000+", while exactly 10000 shows
    // "10000".
    if (board.upNum > 10000) {
      upNumText = "10000+";
    } else {
      upNumText = String.valueOf(board.upNum);
    }
    helper.setText(R.id.fnchat_homepage_message_list_item_tv_up_num, upNumText);
    // The more button is only shown on the own board or on own messages
    int moreVisibility;
    if ((!this.panel.isSelf(this.panel.boardId)) && (!this.panel.isSelf(board.uid))) {
      moreVisibility = View.GONE;
    } else {
      moreVisibility = View.VISIBLE;
    }
    helper.getView(R.id.fnchat_homepage_message_list_item_btn_more).setVisibility(moreVisibility);
    // The indicator always shares the more button's visibility.
    helper.getView(R.id.fnchat_homepage_message_list_item_indicator).setVisibility(moreVisibility);
    // The menu listener is attached even when the button is hidden, so it only matters when the
    // button is visible.
    helper.getView(R.id.fnchat_homepage_message_list_item_btn_more).setOnClickListener(new MessageBoardMoreMenuListener(this));
    
    MessageReplyView replyView = (MessageReplyView)helper.getView(R.id.fnchat_homepage_message_list_item_reply_view);
    // A null replies object, a null list and an empty list all hide the reply view, so
    // setReplyData only ever sees at least one reply.
    if ((board.replies != null) && (board.replies.list != null) && (board.replies.list.size() > 0))
    {
      replyView.setVisibility(View.VISIBLE);
      replyView.setReplyData(board.replies);
      replyView.setReplyItemListener(new MessageBoardReplyClickHandler(this, board));
    }
    else
    {
      replyView.setVisibility(View.GONE);
    }
    // Tapping anywhere else on the row hands this board to the controller as a target.
    helper.getView().setOnClickListener(new MessageBoardItemClickListener(this, board));
  }
  
  /**
   * FNQuickAdapter hook; all binding lives in bindItem.
   */
  protected void convert(FNBaseAdapterHelper helper, MessageBoard item)
  {
    bindItem(helper, item);
  }
}
