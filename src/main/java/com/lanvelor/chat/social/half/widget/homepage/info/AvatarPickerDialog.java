/*
 * Dialog for choosing an avatar from two lists: the user's own photos, requested by bindUser, and
 * default avatars, requested by loadData. Each request delivers its result through
 * PhotoListCallback or DefaultAvatarCallback, which write into this dialog's package-private
 * views. Clicks in either list go through PersonalPhotoListener or GamePhotoListener to the
 * AvatarPickerListener. The views exist only after initView, so the callbacks depend on initView
 * having run before results arrive.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

import android.content.Context;
import android.view.View;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.login.LoginManager;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.lib.sdk.photo.PhotoManager;
import com.lanvelor.chat.lib.sdk.photo.entity.PhotoInfo;
import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.social.half.common.widget.UserHeadUpdateList;
import com.lanvelor.chat.social.half.common.widget.dialog.base.BaseDialog;

public class AvatarPickerDialog extends BaseDialog<BaseDialog> {
    UserHeadUpdateList gamePhotoList;
    public AvatarPickerListener listener;
    UserHeadUpdateList myPhotoList;
    View emptyView;
    private UserInfo userInfo;

    public AvatarPickerDialog(Context context, AvatarPickerListener listener) {
        super(context);
        this.listener = listener;
    }

    private void loadPhotos(String userId) {
        FNChat.get(PhotoManager.class).fetchPhotoList(userId).setCallback(new PhotoListCallback(this));
    }

    private void loadDefaultAvatars() {
        FNChat.get(LoginManager.class).fetchDefaultAvatarList().setCallback(new DefaultAvatarCallback(this));
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Does nothing until initView has found the photo list, because myPhotoList is null before
     * that.
     */
    public void addPhoto(PhotoInfo photoInfo) {
        if (myPhotoList != null) {
            myPhotoList.addPhoto(photoInfo);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_home_userinfo_head;
    }

    public void bindUser(UserInfo userInfo) {
        setUserInfo(userInfo);
        loadPhotos(userInfo.uuid);
    }

    @Override
    public void initView() {
        this.myPhotoList = (UserHeadUpdateList) findViewById(R.id.home_user_myself_photo_list);
        this.gamePhotoList = (UserHeadUpdateList) findViewById(R.id.home_user_game_photo_list);
        this.emptyView = findViewById(R.id.home_user_game_photo_list_empty);
        // The empty hint starts hidden; DefaultAvatarCallback shows it when no default avatars
        // come back.
        this.emptyView.setVisibility(View.GONE);
        bindClick(R.id.home_user_edit_close);
        this.myPhotoList.setHeadIconListListener(new PersonalPhotoListener(this));
        this.gamePhotoList.setHeadIconListListener(new GamePhotoListener(this));
    }

    public void loadData() {
        loadDefaultAvatars();
    }

    public void onClick(View v) {
        if (v.getId() == R.id.home_user_edit_close) {
            dismiss();
        }
    }
}
