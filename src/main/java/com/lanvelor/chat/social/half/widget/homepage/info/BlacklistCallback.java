/*
 * Handles the reply to a blacklist request. On code 1 it marks the view and the profile as
 * blacked, shows a toast, and posts the updated profile on the event bus.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.social.half.common.event.EventBus;
import com.lanvelor.chat.social.half.common.event.EventMessage;
import com.lanvelor.chat.ui.lib.util.FNLog;

class BlacklistCallback implements FNCallback<Void> {
    final HomePagePresenter presenter;
    BlacklistCallback(HomePagePresenter presenter) {
        this.presenter = presenter;
    }
    public void onBlacklistResult(int code, String msg, Void tmp) {
        // Only code 1 counts as success; any other code is ignored without a toast, so the view
        // and the profile stay unchanged.
        if (code == 1) {
            presenter.infoView.setHadBlack(true);
            FNLog.toastCover(presenter.infoView.getContext(), "已拉黑");
            presenter.userInfo.isBlacked = true;
            EventBus.getInstance().post(new EventMessage("eventsource_contact", 3, presenter.userInfo));
        }
    }
    @Override
    public void callback(int code, String msg, Void tmp) {
        onBlacklistResult(code, msg, tmp);
    }
}
