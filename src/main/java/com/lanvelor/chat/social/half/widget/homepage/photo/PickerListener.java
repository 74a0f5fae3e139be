/*
 * Receives the outcome of a gallery pick. A cancel is only logged; a chosen path opens a progress
 * dialog and starts a ScaleAndUploadTask carrying the path, the add-or-replace flag and the
 * replace index.
 */
package com.lanvelor.chat.social.half.widget.homepage.photo;

import com.lanvelor.chat.ui.lib.util.FNLog;
import com.lanvelor.chat.ui.lib.util.imagepicker.ImagePickerListener;

class PickerListener implements ImagePickerListener {
    final PhotoController controller;
    private final boolean addNew;
    private final int index;

    PickerListener(PhotoController photoController, boolean addNew, int replaceIndex) {
        this.controller = photoController;
        this.addNew = addNew;
        this.index = replaceIndex;
    }

    public void onCancel() {
        FNLog.i("\u53d6\u6d88\u64cd\u4f5c --> \u4ece\u672c\u5730\u56fe\u5e93\u9009\u62e9\u7167\u7247");
    }

    public void onPick(String path) {
        controller.photoPage.showProgress("\u6b63\u5728\u4e0a\u4f20\u56fe\u7247...");
        // execute gets an empty array; the task's inputs come through its constructor.
        new ScaleAndUploadTask(this, path, addNew, index).execute(new String[0]);
    }
}
