/*
 * Drives the scan result page. loadUser shows a status line and fetches the scanned user, and
 * UserFetchCallback stores that user and fills the view. follow either applies for friendship or
 * sends a follow request that FollowCallback answers. onHeadClick reports the tap and may open the
 * user's homepage. The user field stays null until a fetch succeeds.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find.scan;

import android.content.Context;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.login.LoginManager;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.lib.sdk.relation.RelationManager;
import com.lanvelor.chat.lib.sdk.relation.entity.RelationType;
import com.lanvelor.chat.social.half.FNChatSocial;
import com.lanvelor.chat.social.half.SocialUIListener;
import com.lanvelor.chat.social.half.common.utils.SocialUtils;
import com.lanvelor.chat.ui.lib.UIConfig;

public class ScanResultPresenter {
    /**
     * Only onHeadClick reads this, to open the homepage. ScanResultView sets it before loadUser
     * runs.
     */
    private Context context;
    ScanResultView view;
    UserInfo user;

    public ScanResultPresenter(ScanResultView view) {
        this.view = view;
    }

    public void onHeadClick() {

        SocialUIListener listener = FNChatSocial.getInstance().getUIListener();
        if(listener != null) listener.onEvent("social_click_user_head_scan", user);

        // The homepage opens only when the config value is exactly the string "true" and a user is
        // loaded. The click event above is sent in every case.
        if("true".equals(UIConfig.getConfig("social_show_homepage_when_click_user_head")) && user != null){
            String uuid = user.uuid;
            // A missing or blank uuid stops here without opening anything.
            if(null == uuid || uuid.trim().length() <= 0)return;

            FNChatSocial.getInstance().showHomePage(context,uuid);
            return;
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void loadUser(String uuid) {
        // A whitespace-only uuid such as "  " trims to length 0 and is ignored, and the view is
        // left unchanged.
        if (null == uuid || uuid.trim().length() <= 0) {
            return;
        }

        view.setStatusText("\u6b63\u5728\u83b7\u53d6\u7528\u6237\u4fe1\u606f...");
        view.setStatusVisible(true);

        LoginManager loginManager = FNChat.get(LoginManager.class);
        loginManager.fetchUserInfo(uuid).setCallback(new UserFetchCallback(this));
    }

    public void follow(String uuid) {
        if (null == uuid || uuid.trim().length() == 0) {
            return;
        }

        UserInfo userInfo = new UserInfo();
        userInfo.uuid = uuid;
        // The event carries a new UserInfo holding only the uuid, not the loaded user.
        if(FNChatSocial.getInstance().getUIListener() != null)
            FNChatSocial.getInstance().getUIListener().onEvent("social_click_follow_scan", userInfo);

        // With the friend-replace config on, the loaded user is marked as applying and the button
        // is redrawn at once, with no callback. Otherwise the result arrives later through
        // FollowCallback.
        if((boolean)UIConfig.getConfig("social_use_friend_replace_follow", false)){
            user.put("friend_applying","true");
            SocialUtils.applyFriend(user);
            view.setFollowStatus(user);
        }
        else{
            RelationManager relationManager = FNChat.get(RelationManager.class);
            relationManager.updateRelation(uuid, RelationType.FOLLOW).setCallback(new FollowCallback(this));
        }

    }
}
