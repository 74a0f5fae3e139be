/*
 * Connects PhotoList to the page: adding starts a new-photo pick, and every selection shows the
 * photo in the detail pane and records a view of its imgId.
 */
package com.lanvelor.chat.social.half.widget.homepage.photo;

import com.lanvelor.chat.lib.sdk.photo.entity.PhotoInfo;

class ListListener implements PhotoListListener {
    final HomePagePhoto photoPage;

    ListListener(HomePagePhoto photoPage) {
        this.photoPage = photoPage;
    }

    @Override
    public void onAddPhoto() {
        photoPage.controller.pickNewPhoto();
    }

    @Override
    public void onItemSelected(int index, int size, PhotoInfo info) {
        photoPage.detail.setPhoto(index, size, info);
        photoPage.controller.recordView(info.imgId);
    }
}
