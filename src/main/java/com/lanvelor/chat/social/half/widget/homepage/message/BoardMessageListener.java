/*
 * When the message board requests an action, switches the message tab from the board to the
 * unread-replies view. The tab's content is replaced through showView.
 */
package com.lanvelor.chat.social.half.widget.homepage.message;

import com.lanvelor.chat.social.half.widget.homepage.message.board.MessageBoardActionListener;

class BoardMessageListener implements MessageBoardActionListener{
    final HomePageMessage owner;

    BoardMessageListener(HomePageMessage homePage){
        this.owner = homePage;
    }

    @Override
    public void onActionRequested(){
        owner.showView(owner.getUnreadMessageView());
    }
}
