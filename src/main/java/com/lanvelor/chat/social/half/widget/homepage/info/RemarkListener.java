package com.lanvelor.chat.social.half.widget.homepage.info;

/**
 * The submitted name is saved as the remark, not as nick.
 */
class RemarkListener implements RemarkEditListener {
    final HomePagePresenter presenter;
    RemarkListener(HomePagePresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onRemarkSubmitted(String remark) {
        presenter.updateRemark(remark);
    }
}
