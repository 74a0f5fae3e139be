/*
 * Receives the result of picking a photo from the local gallery. A cancel is only logged, while a
 * picked path starts a PhotoUploadTask that scales the image and then uploads it.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

import com.lanvelor.chat.ui.lib.util.FNLog;
import com.lanvelor.chat.ui.lib.util.imagepicker.ImagePickerListener;

class ImagePickListener implements ImagePickerListener {
    final HomePagePresenter presenter;
    ImagePickListener(HomePagePresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onCancel() {
        FNLog.i("取消操作 --> 从本地图库选择照片");
    }
    @Override
    public void onPick(String path) {
        new PhotoUploadTask(this, path).execute();
    }
}
