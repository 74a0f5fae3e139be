/*
 * Receives a location from the location provider and then requests the interested-user list.
 * Results go to the presenter's shared list callback, so loading state and view updates are
 * handled in one place.
 */
package com.lanvelor.chat.social.half.widget.relation.add.interest;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.login.LoginManager;
import com.lanvelor.chat.lib.sdk.login.entity.SexType;
import com.lanvelor.chat.lib.sdk.provider.ValSetter;
import com.lanvelor.chat.lib.sdk.provider.location.GeoVal;

class GeoValSetter implements ValSetter<GeoVal> {
    final InterestedPeoplePresenter presenter;

    GeoValSetter(InterestedPeoplePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void set(GeoVal geoVal) {
        // A null location falls back to coordinates 0, 0, the same values loadData uses when there
        // is no provider; each request asks for 3 users with SexType.UNDEFINE.
        if(geoVal != null){
            LoginManager manager = FNChat.get(LoginManager.class);
            manager.fetchInterestedUserList(geoVal.latitude, geoVal.longitude, SexType.UNDEFINE, 3).setCallback(presenter.userListCallback);
        }else{
            LoginManager manager = FNChat.get(LoginManager.class);
            manager.fetchInterestedUserList(0, 0, SexType.UNDEFINE, 3).setCallback(presenter.userListCallback);
        }
    }
}
