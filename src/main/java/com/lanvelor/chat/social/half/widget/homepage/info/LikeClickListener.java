package com.lanvelor.chat.social.half.widget.homepage.info;

import android.os.Handler;
import android.view.View;

/**
 * Toggles like on the page. Taps are throttled for one second.
 */
class LikeClickListener implements View.OnClickListener {
    final HomePageInfoView view;

    LikeClickListener(HomePageInfoView infoView) {
        this.view = infoView;
    }

    public void onClick(View view) {
        // Blocks repeat taps for 1000 ms. The presenter also ignores taps while a request is
        // pending.
        this.view.likeLayout.setClickable(false);
        new Handler().postDelayed(new ClickEnableRunnable(this), 1000);
        if (this.view.presenter != null) {
            if (this.view.liked) {
                this.view.presenter.cancelPraise();
            } else {
                this.view.presenter.praise();
            }
        }
    }
}
