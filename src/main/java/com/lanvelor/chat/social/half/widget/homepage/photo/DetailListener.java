/*
 * Forwards the detail pane's actions (delete, appeal, like, unlike) to the page's controller. It
 * reads photoPage.controller on every call rather than caching it, so it always uses whatever
 * controller the page holds at that moment.
 */
package com.lanvelor.chat.social.half.widget.homepage.photo;

import com.lanvelor.chat.lib.sdk.photo.entity.PhotoInfo;

/**
 * Sends detail-pane actions to the controller. An appeal replaces the photo at an index.
 */
class DetailListener implements PhotoActionListener {
    final HomePagePhoto photoPage;

    DetailListener(HomePagePhoto photoPage) {
        this.photoPage = photoPage;
    }

    @Override
    public void onDelete(PhotoInfo info) {
        photoPage.controller.deletePhoto2(info);
    }

    @Override
    public void onAppeal(PhotoInfo photoInfo, int index) {
        photoPage.controller.replacePhoto(photoInfo, index);
    }

    @Override
    public void onLike(PhotoInfo info) {
        photoPage.controller.likePhoto(info);
    }

    @Override
    public void onUnlike(PhotoInfo info) {
        photoPage.controller.unlikePhoto(info);
    }
}
