/*
 * Handles the result of a follow request sent by ScanResultPresenter.follow. Code 1 marks the
 * presenter's user as followed, redraws the follow button and reports a success event. Any other
 * code shows a toast with the code and message and reports a failure event.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find.scan;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.social.half.FNChatSocial;
import com.lanvelor.chat.ui.lib.util.FNLog;

class FollowCallback implements FNCallback<Void> {
    final ScanResultPresenter presenter;

    FollowCallback(ScanResultPresenter presenter) {
        this.presenter = presenter;
    }

    public void onFollowResult(int code, String msg, Void aVoid) {
        if (code == 1) {
            // The flag is set on the locally held user before the redraw, so the button shows the
            // followed state without a refetch.
            presenter.user.isFollowed = true;
            presenter.view.setFollowStatus(presenter.user);

            if(FNChatSocial.getInstance().getUIListener() != null)
                FNChatSocial.getInstance().getUIListener().onEvent("social_follow_succ_scan", presenter.user);
        } else {
            FNLog.toastCover(presenter.view.getContext(), "\u5173\u6ce8\u5931\u8d25\uff0ccode\uff1a " + code + ", msg: " + msg);

            if(FNChatSocial.getInstance().getUIListener() != null)
                FNChatSocial.getInstance().getUIListener().onEvent("social_follow_fail_scan", presenter.user);
        }
    }

    @Override
    public void callback(int code, String msg, Void data) {
        onFollowResult(code, msg, data);
    }
}
