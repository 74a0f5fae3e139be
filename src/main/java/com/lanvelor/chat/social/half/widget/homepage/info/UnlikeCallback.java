/*
 * Applies the reply to an unlike request. On code 1 it marks the profile as not liked and lowers
 * the shown like count by one; otherwise it toasts a failure.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.ui.lib.util.FNLog;

class UnlikeCallback implements FNCallback<Void> {
    final HomePagePresenter presenter;
    UnlikeCallback(HomePagePresenter presenter) {
        this.presenter = presenter;
    }
    public void onUnlikeResult(int code, String msg, Void tmp) {
        if (code == 1) {
            presenter.infoView.setHadUp(false);
            presenter.userInfo.upNum--;
            presenter.infoView.setLikeNum(presenter.userInfo.upNum);
        } else {
            FNLog.toastCover(presenter.infoView.getContext(), "取消点赞失败！");
        }
        // Cleared whatever the result, the same as in LikeCallback.
        presenter.relationPending = false;
    }
    @Override
    public void callback(int code, String msg, Void tmp) {
        onUnlikeResult(code, msg, tmp);
    }
}
