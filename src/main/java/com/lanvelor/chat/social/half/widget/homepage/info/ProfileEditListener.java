/*
 * Receives the UserInfo after the profile dialog has written the edits into it.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;

public interface ProfileEditListener {
    void onProfileSubmitted(UserInfo userInfo);
}
