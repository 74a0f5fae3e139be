/*
 * Row callbacks from BlackedAdapter for avatar clicks and remove-button clicks, each carrying that
 * row's user.
 */
package com.lanvelor.chat.social.half.widget.relation.blacked;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;

public interface ItemListener {

    void onItemClick(UserInfo item);

    void onRemoveClick(UserInfo item);

}
