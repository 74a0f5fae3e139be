/*
 * Fills the default-avatar list of an AvatarPickerDialog from the reply to its request.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

import android.view.View;

import com.lanvelor.chat.lib.sdk.FNCallback;

import java.util.List;

class DefaultAvatarCallback implements FNCallback<List<String>> {
    final AvatarPickerDialog dialog;

    DefaultAvatarCallback(AvatarPickerDialog avatarPickerDialog) {
        this.dialog = avatarPickerDialog;
    }

    public void onDefaultAvatarResult(int code, String message, List<String> avatarList) {
        // Code 1 with a non-empty list fills the list. Code 1 with a null or empty list, or any
        // other code, only shows the empty hint and leaves the list untouched.
        if (code == 1) {
            if (avatarList == null || avatarList.size() <= 0) {
                this.dialog.emptyView.setVisibility(View.VISIBLE);
                return;
            }
            this.dialog.gamePhotoList.setPhotoUrls(avatarList);
            return;
        }
        this.dialog.emptyView.setVisibility(View.VISIBLE);
    }

    public void callback(int code, String msg, List<String> avatarList) {
        onDefaultAvatarResult(code, msg, avatarList);
    }
}
