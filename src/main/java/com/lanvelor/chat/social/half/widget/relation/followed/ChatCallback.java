/*
 * Receives the result of opening a chat with a user and only writes it to the test trace log. Code
 * 1 logs the user name alone, and any other code adds the returned message.
 */
package com.lanvelor.chat.social.half.widget.relation.followed;

import com.lanvelor.chat.sdk.kit.ChatBack;
import com.lanvelor.chat.sdk.kit.ChatParam;
import com.lanvelor.evdevan.demo.util.TestLog;

class ChatCallback implements ChatBack {
    /**
     * 用户名称
     */
    private final String userName;

    final FollowedPresenter owner;

    ChatCallback(FollowedPresenter owner, String userName) {
        this.owner = owner;
        this.userName = userName;
    }

    @Override
    public void onBack(int resultCode, String resultMessage, ChatParam chatParam) {
        if (resultCode == 1) {
            TestLog.trace("chatTo " + userName + "");
        } else {
            TestLog.trace("chatTo " + userName + "" + resultMessage);
        }
    }
}
