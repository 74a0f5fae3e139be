/*
 * Drives the interested-people panel. loadData fetches users, with or without location, and both
 * paths deliver results through one shared list callback. The follow, unfollow, like and unlike
 * actions first check the user id, then call the relation manager; per-action callbacks update the
 * UserInfo and refresh the view. setContext must be called before any action that toasts or opens
 * a dialog.
 */
package com.lanvelor.chat.social.half.widget.relation.add.interest;

import android.content.Context;

import com.lanvelor.chat.lib.sdk.FNCallback;
import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.login.LoginManager;
import com.lanvelor.chat.lib.sdk.login.entity.SexType;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.lib.sdk.provider.ProviderManager;
import com.lanvelor.chat.lib.sdk.provider.location.LocationProvider;
import com.lanvelor.chat.lib.sdk.relation.RelationManager;
import com.lanvelor.chat.lib.sdk.relation.entity.RelationType;
import com.lanvelor.chat.social.half.FNChatSocial;
import com.lanvelor.chat.social.half.SocialUIListener;
import com.lanvelor.chat.social.half.common.dialog.ConfirmDialog;
import com.lanvelor.chat.social.half.common.utils.SocialUtils;
import com.lanvelor.chat.ui.lib.UIConfig;
import com.lanvelor.chat.ui.lib.util.FNLog;

import java.util.List;

public class InterestedPeoplePresenter {
    InterestedPeopleView view;
    Context context;

    /**
     * Page size for the request made without a location provider; the location path asks for 3 in
     * GeoValSetter.
     */
    private final int pageSize = 3;
    private boolean firstLoad = true;
    /**
     * Set at the start of loadData and cleared by InterestedListCallback once a response arrives.
     */
    volatile boolean loading = false;

    public InterestedPeoplePresenter(InterestedPeopleView view){
        this.view = view;
    }

    public void loadData(){
        loading = true;


        // The first load skips the loading indicator; every later load, such as a retry or reload
        // click, shows it until the list callback hides it.
        if(firstLoad){
            view.setLoadingVisible(false);
            firstLoad = false;
        }else{
            view.setLoadingVisible(true);
        }

        if(ProviderManager.get(LocationProvider.class) == null){
            //如果没有将定位组件接入，则直接走无定位方式
            LoginManager manager = FNChat.get(LoginManager.class);
            manager.fetchInterestedUserList(0, 0, SexType.UNDEFINE, pageSize).setCallback(userListCallback);
        }else{
            // With a provider present, the request is sent only once the provider hands a
            // location, possibly null, to GeoValSetter.
            ProviderManager.get(LocationProvider.class).onGetGeoVal(new GeoValSetter(this));
        }
    }

    FNCallback<List<UserInfo>> userListCallback = new InterestedListCallback(this);

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Shared by like and unlike: true from the moment a request is sent until LikeCallback or
     * UnlikeCallback clears it, and taps arriving meanwhile are dropped silently.
     */
    boolean relationBusy = false;
    public void likeUser(final UserInfo user) {
        // Rejects a null user or an id that is empty after trimming, for example "  ", before the
        // busy check, so a bad id never sets relationBusy.
        if(user == null || user.uuid == null || user.uuid.trim().length() <= 0){
            FNLog.e("要点赞的uid为空");
            FNLog.toastCover(context, "点赞失败：uid为空");
            return;
        }
        if(relationBusy) return;
        relationBusy = true;
        RelationManager manager = FNChat.get(RelationManager.class);
        manager.updateRelation(user.uuid, RelationType.UP).setCallback(new LikeCallback(user, this));
    }

    public void unlikeUser(final UserInfo user) {
        if(user == null || user.uuid == null || user.uuid.trim().length() <= 0){
            FNLog.e("要取消点赞的uid为空");
            FNLog.toastCover(context, "uid为空");
            return;
        }
        if(relationBusy) return;
        relationBusy = true;
        RelationManager manager = FNChat.get(RelationManager.class);
        manager.updateRelation(user.uuid, RelationType.UNUP).setCallback(new UnlikeCallback(user, this));
    }

    /**
     * 关注用户
     * @param user
     */
    public void followUser(final UserInfo user) {
        if(user == null || user.uuid == null || user.uuid.trim().length() <= 0){
            FNLog.e("要关注的uid为空");
            FNLog.toastCover(context, "uid为空");
            return;
        }

        //通知事件，点击关注
        SocialUIListener uiListener = FNChatSocial.getInstance().getUIListener();
        if(uiListener != null){
            uiListener.onEvent("social_click_follow_interest", user);
        }

        // With this config on, following becomes a friend application: the user is tagged
        // friend_applying and the list redrawn at once, with no server result awaited; otherwise a
        // FOLLOW update is sent.
        if((boolean)UIConfig.getConfig("social_use_friend_replace_follow", false)){
            user.put("friend_applying", "true");
            SocialUtils.applyFriend(user);
            view.refreshList();
        }else{
            RelationManager manager = FNChat.get(RelationManager.class);
            manager.updateRelation(user.uuid, RelationType.FOLLOW).setCallback(new FollowCallback(user, this));
        }
    }

    /**
     * 取消关注用户
     * @param user
     */
    public void unfollowUser(final UserInfo user) {
        if(user == null || user.uuid == null || user.uuid.trim().length() <= 0){
            FNLog.e("要取消关注的uid为空");
            FNLog.toastCover(context, "关注失败：uid为空");
            return;
        }

        // The UNFOLLOW request is sent only from the positive button; the negative button has no
        // listener.
        ConfirmDialog confirmDialog = new ConfirmDialog(context);
        confirmDialog.setMessage("确定取消关注？");
        confirmDialog.setPositiveButton("确定", new UnfollowClickListener(user, this));
        confirmDialog.setNegativeButton("取消", null);
        confirmDialog.show();
    }

    /**
     * 点击人物的头像事件
     * @param user
     */
    public void onHeadClick(UserInfo user) {
        SocialUIListener uiListener = FNChatSocial.getInstance().getUIListener();
        if(uiListener != null){
            uiListener.onEvent("social_click_user_head_interest", user);
        }

        // Only the exact string "true" enables the jump; the click event above is sent even when
        // no jump happens or the user is null.
        boolean jump = "true".equals(UIConfig.getConfig("social_show_homepage_when_click_user_head"));
        if(jump && user != null && user.uuid != null && user.uuid.trim().length() > 0){
            FNChatSocial.getInstance().showHomePage(context, user.uuid);
        }
    }

    /**
     * 敬请期待
     * @param user
     */
    public void onComingSoon(UserInfo user) {
        FNLog.toastCover(context, "敬请期待");
    }
}
