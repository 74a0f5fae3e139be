/*
 * Stores an address the user picked into the presenter's shared profile object and then saves the
 * whole profile through the presenter.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

class AddressChangeListener implements AddressSelectListener {
    final HomePagePresenter presenter;
    AddressChangeListener(HomePagePresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onAddressSelected(String addr) {
        presenter.userInfo.addr = addr;
        presenter.saveUserInfo(presenter.userInfo);
    }
}
