/*
 * Handles the result of removing the home page's user from the blacklist, acting only on code 1.
 * It clears the blocked mark on the view and in the presenter's cached user info, shows a success
 * toast, and posts a contact event.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.social.half.common.event.EventBus;
import com.lanvelor.chat.social.half.common.event.EventMessage;
import com.lanvelor.chat.ui.lib.util.FNLog;

class UnblockCallback implements FNCallback<Void>{
    final HomePagePresenter owner;

    UnblockCallback(HomePagePresenter homePagePresenter){
        this.owner = homePagePresenter;
    }

    public void handleResult(int code, String msg, Void aVoid){
        if(code == 1){
            // The view is updated before the cached flag. Both end up false, so the order has no
            // effect on the result.
            this.owner.infoView.setHadBlack(false);
            FNLog.toastCover(this.owner.infoView.getContext(), "移出黑名单成功");
            this.owner.userInfo.isBlacked = false;
            // Event type 3 is used here, while follow changes post type 2. The payload is the
            // presenter's user info object with isBlacked now false.
            EventBus.getInstance().post(new EventMessage("eventsource_contact", 3, this.owner.userInfo));
        }
    }

    @Override
    public void callback(int code, String msg, Void aVoid){
        handleResult(code, msg, aVoid);
    }
}
