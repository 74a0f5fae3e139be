/*
 * Handles clicks in the default-avatar list: a photo click reports the photo's URL to the dialog's
 * listener, if one is set, and then closes the dialog either way. The add tile does nothing here.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

import com.lanvelor.chat.lib.sdk.photo.entity.PhotoInfo;
import com.lanvelor.chat.social.half.common.widget.HeadIconListListener;

class GamePhotoListener implements HeadIconListListener {
    final AvatarPickerDialog dialog;

    GamePhotoListener(AvatarPickerDialog avatarPickerDialog) {
        this.dialog = avatarPickerDialog;
    }

    @Override
    public void onPhotoClick(PhotoInfo photoInfo) {
        if (this.dialog.listener != null) {
            this.dialog.listener.onAvatarSelected(photoInfo.url);
        }
        this.dialog.dismiss();
    }

    @Override
    public void onAddClick() {

    }
}
