/*
 * Handles clicks in the user's own photo list. A photo click reports its URL to the dialog's
 * listener and closes the dialog. A click on the add tile calls onPickCancelled and leaves the
 * dialog open.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

import com.lanvelor.chat.lib.sdk.photo.entity.PhotoInfo;
import com.lanvelor.chat.social.half.common.widget.HeadIconListListener;

class PersonalPhotoListener implements HeadIconListListener {
    final AvatarPickerDialog dialog;

    PersonalPhotoListener(AvatarPickerDialog avatarPickerDialog) {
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
        if (this.dialog.listener != null) {
            this.dialog.listener.onPickCancelled();
        }
    }
}
