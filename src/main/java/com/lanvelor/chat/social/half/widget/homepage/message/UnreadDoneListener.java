package com.lanvelor.chat.social.half.widget.homepage.message;

import com.lanvelor.chat.social.half.widget.homepage.message.unread.UnreadListener;

class UnreadDoneListener implements UnreadListener{
    final HomePageMessage owner;

    UnreadDoneListener(HomePageMessage homePage){
        this.owner = homePage;
    }

    @Override
    public void onClose(){
        owner.showView(owner.getMessageBoard(owner.userId));
        owner.messageBoardView.setUnreadCountVisible(false);
        owner.unreadMessageView = null;
    }
}
