/*
 * Makes a tap on the retry view reload the fans list from scratch through the FansView presenter's
 * refresh.
 */
package com.lanvelor.chat.social.half.widget.relation.fans;

import android.view.View;

class FansRetryClickListener implements View.OnClickListener {

    final FansView fansView;

    FansRetryClickListener(FansView fansView) {
        this.fansView = fansView;
    }

    @Override
    public void onClick(View v) {
        fansView.presenter.refresh();
    }
}
