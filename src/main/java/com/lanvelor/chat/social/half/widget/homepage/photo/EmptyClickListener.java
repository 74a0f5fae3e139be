/*
 * Reloads photos when the empty or error view is tapped; the null check skips taps that arrive
 * before the page has built its controller.
 */
package com.lanvelor.chat.social.half.widget.homepage.photo;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final HomePagePhoto photoPage;

    EmptyClickListener(HomePagePhoto photoPage) {
        this.photoPage = photoPage;
    }

    @Override
    public void onClick(View view) {
        if (photoPage.controller != null) {
            photoPage.controller.loadPhotos();
        }
    }
}
