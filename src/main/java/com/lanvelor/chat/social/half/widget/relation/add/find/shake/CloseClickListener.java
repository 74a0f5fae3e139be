/*
 * Close button handler: it stops shake detection first, so no later shake starts a search, then
 * reports onCloseClick if a listener is set.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find.shake;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final ShakeView shakeView;

    CloseClickListener(ShakeView shakeView) {
        this.shakeView = shakeView;
    }

    @Override
    public void onClick(View v) {
        shakeView.stopListening();
        if (shakeView.listener != null) {
            shakeView.listener.onCloseClick();
        }
    }
}
