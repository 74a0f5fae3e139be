/*
 * Drives the user home page: it loads the user's info, sends relation changes (like, block, follow
 * and their reverses), opens the edit dialogs and saves what they return. Results go back to the
 * HomePageInfoView through callback objects that hold this presenter. userId names the page's user
 * and is compared with the logged-in user's uuid to decide which actions apply to one's own page.
 * Before opening a dialog, most show methods copy the current userInfo fields into age, nick, sex,
 * desc and avatar, keeping a snapshot of the values as they were before the edit.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.login.LoginManager;
import com.lanvelor.chat.lib.sdk.login.entity.SexType;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.lib.sdk.relation.RelationManager;
import com.lanvelor.chat.lib.sdk.relation.entity.RelationType;
import com.lanvelor.chat.social.half.FNChatSocial;
import com.lanvelor.chat.ui.lib.util.imagepicker.ImagePicker;

/**
 * 主界面-个人信息详情
 */
public class HomePagePresenter {
    HomePageInfoView infoView;
    /**
     * Each presenter has its own picker, built with the Activity of its page on the first pick.
     */
    private ImagePicker imagePicker;
    private AddressPickerDialog addressDialog = null;
    UserInfo userInfo;
    String userId;
    AvatarPickerDialog avatarDialog = null;
    /**
     * Set before a like or unlike request goes out; while it is true, further praise and
     * cancelPraise calls return without sending. Nothing in this class clears it.
     */
    boolean relationPending = false;
    private VoiceSignDialog voiceSignDialog = null;
    SexType sex;
    String desc;
    String nick;
    String age;
    String avatar;

    public HomePagePresenter(String userId, HomePageInfoView infoView) {
        this.userId = userId;
        this.infoView = infoView;
    }

    public void reload(String userId) {
        this.userId = userId;
        refresh();
    }

    /**
     * Shows the loading state even when userId is blank, in which case no request is sent.
     */
    public void refresh() {
        infoView.showLoading();
        if (isValidUserId(userId)) {
            FNChat.get(LoginManager.class).fetchUserInfo(userId).setCallback(new UserInfoLoadCallback(this));
        }
    }

    /**
     * Sends the same request as refresh but without the loading state, and its result goes to
     * UserInfoRefreshCallback.
     */
    public void fetchUser() {
        if (isValidUserId(userId)) {
            FNChat.get(LoginManager.class).fetchUserInfo(userId).setCallback(new UserInfoRefreshCallback(this));
        }
    }

    public boolean isValidUserId(String userId) {
        // Blank or whitespace-only ids count as invalid; for example " " trims to length 0.
        return userId != null && userId.trim().length() > 0;
    }

    public void praise() {
        // Liking one's own page is ignored.
        if (isValidUserId(userId) && userId.equals(FNChat.getUserInfo().uuid)) {
            return;
        }
        if (relationPending) {
            return;
        }
        relationPending = true;
        FNChat.get(RelationManager.class).updateRelation(userId, RelationType.UP).setCallback(new LikeCallback(this));
    }

    public void cancelPraise() {
        if (isValidUserId(userId) && userId.equals(FNChat.getUserInfo().uuid)) {
            return;
        }
        if (relationPending) {
            return;
        }
        relationPending = true;
        FNChat.get(RelationManager.class).updateRelation(userId, RelationType.UNUP).setCallback(new UnlikeCallback(this));
    }

    /**
     * Block, unblock, follow and unfollow each send one relation update for userId, and each
     * result is handled by its own callback.
     */
    public void block() {
        FNChat.get(RelationManager.class).updateRelation(userId, RelationType.BLACK).setCallback(new BlacklistCallback(this));
    }

    public void unblock() {
        FNChat.get(RelationManager.class).updateRelation(userId, RelationType.UNBLACK).setCallback(new UnblockCallback(this));
    }

    public void follow() {
        FNChat.get(RelationManager.class).updateRelation(userId, RelationType.FOLLOW).setCallback(new FollowCallback(this));
    }

    public void unfollow() {
        FNChat.get(RelationManager.class).updateRelation(userId, RelationType.UNFOLLOW).setCallback(new UnfollowCallback(this));
    }

    public void startChat() {
        if (isValidUserId(userId)) {
            FNChatSocial.getInstance().chatTo(infoView.getContext(), userId, new PrivateChatCallback(this));
        }
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public boolean isSelf() {
        if (isValidUserId(userId) && userId.equals(FNChat.getUserInfo().uuid)) {
            return true;
        }
        return false;
    }

    public void showBasicEditDialog() {
        // Reads userInfo directly, so this must be called only after a user load has filled it.
        ProfileEditDialog dialog = new ProfileEditDialog(infoView.getContext(), new UserInfoForwarder(this));
        age = userInfo.age;
        nick = userInfo.nick;
        sex = userInfo.sex;
        desc = userInfo.desc;
        avatar = userInfo.avatar;
        dialog.bindUser(userInfo);
        dialog.setCancelable(true);
        dialog.show();
    }

    public void showDescEditDialog() {
        if (isSelf()) {
            SignatureEditDialog dialog = new SignatureEditDialog(infoView.getContext(), new DescriptionListener(this));
            age = userInfo.age;
            nick = userInfo.nick;
            sex = userInfo.sex;
            desc = userInfo.desc;
            avatar = userInfo.avatar;
            dialog.setSignText(userInfo.desc);
            dialog.setCancelable(true);
            dialog.show();
        }
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards activity results to the picker, which exists only after pickImage has run once.
        if (imagePicker != null) {
            imagePicker.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void showAddressPicker() {
        if (isSelf()) {
            // The address dialog is created once per presenter and reused on later calls, while
            // its listener is set anew each time.
            if (addressDialog == null) {
                addressDialog = new AddressPickerDialog(infoView.getContext());
            }
            addressDialog.setListener(new AddressChangeListener(this));
            age = userInfo.age;
            nick = userInfo.nick;
            sex = userInfo.sex;
            desc = userInfo.desc;
            avatar = userInfo.avatar;
            addressDialog.show();
        }
    }

    public void showRemarkEditDialog() {
        RemarkEditDialog dialog = new RemarkEditDialog(infoView.getContext(), new RemarkListener(this));
        dialog.setSignText(userInfo.remark);
        dialog.setCancelable(true);
        dialog.show();
    }

    public void updateRemark(String remark) {
        // The new remark text is handed to the callback together with the request.
        FNChat.get(LoginManager.class).updateUserRemark(userId, remark).setCallback(new RemarkCallback(this, remark));
    }

    public void showVoiceSignDialog() {
        // Opens only on one's own page. userId must be non-null here because equals is called on
        // it directly.
        if (userId.equals(FNChat.getUserInfo().uuid)) {
            voiceSignDialog = new VoiceSignDialog(infoView.getContext());
            voiceSignDialog.setVoiceListener(new VoiceResultForwarder(this));
            voiceSignDialog.show();
        }
    }

    public void showAvatarPicker() {
        if (userId.equals(FNChat.getUserInfo().uuid)) {
            // A new avatar dialog is built on each call. It is bound to the user so that it
            // requests personal photos, asked to load the default avatars, and then shown.
            avatarDialog = new AvatarPickerDialog(infoView.getContext(), new AvatarChangeListener(this));
            age = userInfo.age;
            nick = userInfo.nick;
            sex = userInfo.sex;
            desc = userInfo.desc;
            avatar = userInfo.avatar;
            avatarDialog.bindUser(userInfo);
            avatarDialog.loadData();
            avatarDialog.show();
        }
    }

    /**
     * The callback is given the submitted info along with the result.
     */
    public void saveUserInfo(UserInfo info) {
        FNChat.get(LoginManager.class).updateUserInfo(info).setCallback(new ProfileSaveCallback(this, info));
    }

    public void pickImage() {
        if (userId.equals(FNChat.getUserInfo().uuid)) {
            if (imagePicker == null) {
                // The page's context must be an Activity, because it is cast for the picker.
                imagePicker = new ImagePicker((Activity) infoView.getContext());
            }
            imagePicker.pickImageFromLocal((Activity) infoView.getContext(), new ImagePickListener(this));
        }
    }

    /**
     * 保存签名：编辑框里的签名已经过违禁词检查
     */
    public void updateSignature(String sign) {
        // Changes the presenter's userInfo object in place before saving, so it holds the new
        // signature even before the save returns.
        userInfo.desc = sign;
        saveUserInfo(userInfo);
    }

    public void onOtherClick(View anchor) {
        infoView.showOtherMenu(anchor);
    }

    public void playVoiceSign(String voiceUrl) {
        infoView.playVoice(voiceUrl);
    }

    public void recordVoicePlay() {
        // Plays on one's own page are not counted; only plays on other users' pages are reported.
        if (!isSelf()) {
            FNChat.get(LoginManager.class).countUserVoicePlay(userId).setCallback(new NoOpCallback(this));
        }
    }
}
