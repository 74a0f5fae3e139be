/*
 * Handles the result of unfollowing the home page's user, acting only on code 1. It lowers the
 * cached fan count and clears the followed mark, refreshing both on the view. It then shows a
 * success toast and posts the same contact event a follow posts.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.social.half.common.event.EventBus;
import com.lanvelor.chat.social.half.common.event.EventMessage;
import com.lanvelor.chat.ui.lib.util.FNLog;

class UnfollowCallback implements FNCallback<Void>{
    final HomePagePresenter owner;

    UnfollowCallback(HomePagePresenter homePagePresenter){
        this.owner = homePagePresenter;
    }

    public void handleResult(int code, String msg, Void aVoid){
        if(code == 1){
            // The count is lowered from the cached value, so 42 fans becomes 41.
            owner.userInfo.fansNum = owner.userInfo.fansNum - 1;
            owner.infoView.setFansNum(owner.userInfo.fansNum);
            owner.userInfo.isFollowed = false;
            owner.infoView.setFollow(owner.userInfo.isFollowed);
            FNLog.toastCover(owner.infoView.getContext(), "取消关注成功");
            // The source and type 2 match the follow handler; listeners tell the two apart only by
            // isFollowed, now false.
            EventBus.getInstance().post(new EventMessage("eventsource_contact", 2, owner.userInfo));
        }
    }

    @Override
    public void callback(int code, String msg, Void aVoid){
        handleResult(code, msg, aVoid);
    }
}
