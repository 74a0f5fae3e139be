/*
 * Reacts to events for the home page info view by updating its address label or reloading the
 * page.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

import android.text.TextUtils;
import android.util.Log;

import com.lanvelor.chat.social.half.common.event.EventMessage;
import com.lanvelor.chat.social.half.common.event.EventObserver;

class HomePageEventListener implements EventObserver {
    final HomePageInfoView view;

    HomePageEventListener(HomePageInfoView infoView) {
        this.view = infoView;
    }

    @Override
    public void onEventReceived(EventMessage event) {
        if (event.type == 257) {//更新地区
            // A blank first parameter leaves the current label. The parameter is read with
            // toString, so it must be non-null.
            if (!TextUtils.isEmpty(event.params[0].toString())) {
                this.view.addressText.setText(event.params[0].toString());
            }
        } else if (event.type == 258 || event.type == 259) {
            Log.v("EventCenter", "\u66f4\u65b0");
            // Types 258 and 259 reload only when the first parameter matches the shown user's id.
            if (event.params[0].toString().equals(this.view.userId)) {
                this.view.refreshPage();
            }
        }
    }

}
