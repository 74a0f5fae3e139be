/*
 * Applies the reply to a like request. On code 1 it marks the profile as liked and raises the
 * shown like count by one; otherwise it shows a failure toast.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.ui.lib.util.FNLog;

class LikeCallback implements FNCallback<Void> {
    final HomePagePresenter presenter;
    LikeCallback(HomePagePresenter presenter) {
        this.presenter = presenter;
    }
    public void onLikeResult(int code, String msg, Void tmp) {
        if (code == 1) {
            presenter.infoView.setHadUp(true);
            presenter.userInfo.upNum++;
            presenter.infoView.setLikeNum(presenter.userInfo.upNum);
        } else {
            FNLog.toastCover(presenter.infoView.getContext(), "点赞失败！");
        }
        // The flag is cleared on both paths, success and failure alike.
        presenter.relationPending = false;
    }
    @Override
    public void callback(int code, String msg, Void tmp) {
        onLikeResult(code, msg, tmp);
    }
}
