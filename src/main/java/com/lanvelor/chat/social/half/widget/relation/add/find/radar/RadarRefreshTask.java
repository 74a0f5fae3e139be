package com.lanvelor.chat.social.half.widget.relation.add.find.radar;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

/**
 * Timer task that reloads radar users. Each run posts a new refresh to the main thread.
 */
class RadarRefreshTask extends TimerTask {
    final RadarView radarView;

    RadarRefreshTask(RadarView radarView) {
        this.radarView = radarView;
    }

    @Override
    public void run() {
        // Timer runs off the UI thread; hand the refresh over to the main looper
        new Handler(Looper.getMainLooper()).post(new RadarRefreshPoster(this));
    }
}
