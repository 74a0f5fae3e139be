/*
 * On any click, stops the radar view and then resets it, in that order. The clicked view itself is
 * not checked.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find.radar;

import android.view.View;

class RadarClickListener implements View.OnClickListener {
    final RadarView radarView;

    RadarClickListener(RadarView radarView) {
        this.radarView = radarView;
    }

    @Override
    public void onClick(View v) {
        radarView.stop();
        radarView.onReset();
    }
}
