/*
 * Receives the location from the provider. If it is present, asks the login manager for nearby
 * users at those coordinates and hands the reply to NearUsersCallback.
 */
package com.lanvelor.chat.social.half.widget.relation.add.near;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.login.LoginManager;
import com.lanvelor.chat.lib.sdk.provider.ValSetter;
import com.lanvelor.chat.lib.sdk.provider.location.GeoVal;

class NearLocationSetter implements ValSetter<GeoVal> {
    final NearPeoplePresenter presenter;

    NearLocationSetter(final NearPeoplePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void set(final GeoVal val) {
        this.onLocation(val);
    }

    public void onLocation(GeoVal geoVal) {
        if (geoVal != null) {
            FNChat.get(LoginManager.class).fetchNearbyUserList(geoVal.latitude, geoVal.longitude).setCallback(new NearUsersCallback(this));
        } else {
            // With no coordinates no request is sent, so the loading flag, error view and spinners
            // are reset here rather than in a callback.
            this.presenter.loading = false;
            this.presenter.view.showError("获取附近的人坐标为空");
            this.presenter.view.finishLoading();
        }
    }
}
