/*
 * Writes a picked avatar path into the presenter's profile and saves the whole profile; a
 * cancelled pick opens image selection again through the presenter.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

class AvatarChangeListener implements AvatarPickerListener {
    final HomePagePresenter presenter;
    AvatarChangeListener(HomePagePresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onPickCancelled() {
        presenter.pickImage();
    }
    @Override
    public void onAvatarSelected(String path) {
        presenter.userInfo.avatar = path;
        presenter.saveUserInfo(presenter.userInfo);
    }
}
