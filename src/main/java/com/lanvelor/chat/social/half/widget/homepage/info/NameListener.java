package com.lanvelor.chat.social.half.widget.homepage.info;

/**
 * The submitted name is saved as the remark, not as nick.
 */
class NameListener implements SignEditListener {
    final HomePagePresenter presenter;
    NameListener(HomePagePresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onSignSubmitted(String name) {
        presenter.updateRemark(name);
    }
}
