package com.lanvelor.chat.social.half.widget.relation.add.find.shake;

import android.os.Handler;

class ShakeDetectedHandler implements ShakeListener {
    final ShakeView shakeView;

    ShakeDetectedHandler(ShakeView shakeView) {
        this.shakeView = shakeView;
    }

    @Override
    public void onShake() {
        // 震动
        shakeView.vibrate();
        // 摇摆动画
        shakeView.startShakeAnimation();
        // 设置加载页面
        shakeView.setSearchingView();
        // The Handler posts to the calling thread's Looper. The timeout is reported 2000 ms after
        // every shake, if the page is still shown then (SearchTimeoutTask).
        Handler handler = new Handler();
        handler.postDelayed(new SearchTimeoutTask(this), 2000);
    }
}
