/*
 * Accepts a request result with no payload and does nothing with it, for calls where nothing is
 * done with the reply.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

import com.lanvelor.chat.lib.sdk.FNCallback;

class NoOpCallback implements FNCallback<Void> {
    final HomePagePresenter presenter;
    NoOpCallback(HomePagePresenter presenter) {
        this.presenter = presenter;
    }
    public void onDone(int code, String msg, Void result) {
        //NOOP
    }
    @Override
    public void callback(int code, String msg, Void result) {
        onDone(code, msg, result);
    }
}
