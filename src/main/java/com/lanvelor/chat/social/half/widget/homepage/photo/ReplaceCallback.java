/*
 * Second step of a replace: once the server delete of the old photo succeeds, it opens the picker
 * in replace mode with the saved index. On any other code it toasts the code and message and opens
 * no picker.
 */
package com.lanvelor.chat.social.half.widget.homepage.photo;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.ui.lib.util.FNLog;

class ReplaceCallback implements FNCallback<Void> {
    final PhotoController controller;
    private final int index;

    ReplaceCallback(PhotoController photoController, int index) {
        this.controller = photoController;
        this.index = index;
    }

    public void onReplaced(int code, String msg, Void v) {
        if (code == 1) {
            controller.pickImage(false, index);
        } else {
            FNLog.toastCover(controller.photoPage.getContext(), "\u66ff\u6362\u5931\u8d25\uff0ccode\uff1a " + code + ", msg: " + msg);
        }
    }

    @Override
    public void callback(int code, String msg, Void v) {
        onReplaced(code, msg, v);
    }
}
