package com.lanvelor.chat.social.half.widget.homepage.photo;

import com.lanvelor.chat.lib.sdk.photo.entity.PhotoInfo;

/**
 * Sends detail-pane actions to the controller. Select deletes, selectAt replaces at an index,
 * preview likes and remove unlikes.
 */
class DetailListener implements PhotoActionListener {
    final HomePagePhoto photoPage;

    DetailListener(HomePagePhoto photoPage) {
        this.photoPage = photoPage;
    }

    @Override
    public void onSelect(PhotoInfo info) {
        photoPage.controller.deletePhoto2(info);
    }

    @Override
    public void onSelectAt(PhotoInfo photoInfo, int index) {
        photoPage.controller.replacePhoto(photoInfo, index);
    }

    @Override
    public void onPreview(PhotoInfo info) {
        photoPage.controller.likePhoto(info);
    }

    @Override
    public void onRemove(PhotoInfo info) {
        photoPage.controller.unlikePhoto(info);
    }
}
