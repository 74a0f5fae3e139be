/*
 * Saves an uploaded voice signature into the presenter's profile with its duration, resets its
 * play count to zero, then saves the whole profile.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

class VoiceResultForwarder implements VoiceResultListener {
    final HomePagePresenter presenter;
    VoiceResultForwarder(HomePagePresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onVoiceRecorded(String key, long duration) {
        presenter.userInfo.vcode = key;
        presenter.userInfo.vcodeDuration = duration;
        presenter.userInfo.vcodePlayNum = 0;
        presenter.saveUserInfo(presenter.userInfo);
    }
}
