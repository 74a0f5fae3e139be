/*
 * Puts the submitted signature text into the presenter's profile description and saves the whole
 * profile at once.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

class DescriptionListener implements SignSubmitListener {
    final HomePagePresenter presenter;
    DescriptionListener(HomePagePresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onSubmit(String sign) {
        presenter.userInfo.desc = sign;
        presenter.saveUserInfo(presenter.userInfo);
    }
}
