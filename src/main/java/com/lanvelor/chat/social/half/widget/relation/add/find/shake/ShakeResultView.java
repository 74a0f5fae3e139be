/*
 * Shows the single user a shake found: avatar, sex icon, nickname, distance, a follow button and
 * an optional play-together button. setUserData fills these and binds the follow button. Clicks go
 * through ResultClickListener and follows through ResultFollowCallback, both to the listener set
 * by setViewListener. While attached to a window the view is subscribed to user changes, and
 * detaching removes that same subscription.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find.shake;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.FNObserver;
import com.lanvelor.chat.lib.sdk.login.LoginManagerObserver;
import com.lanvelor.chat.lib.sdk.login.entity.SexType;
import com.lanvelor.chat.lib.sdk.login.entity.UserChange;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.FNChatSocial;
import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.social.half.common.utils.FollowButtonHelper;
import com.lanvelor.chat.social.half.common.utils.SocialUtils;
import com.lanvelor.chat.ui.lib.UIConfig;
import com.lanvelor.chat.ui.lib.widget.superimageview.CircleImageView;

public class ShakeResultView extends RelativeLayout {
    /**
     * Field initializers run before the constructor body, so this is ready when initViews assigns
     * it to the avatar and play-together views.
     */
    private OnClickListener clickListener = new ResultClickListener(this);
    public UserInfo user; // 当前显示的用户
    /**
     * Read by ResultClickListener and ResultFollowCallback at event time; when null, events are
     * dropped.
     */
    ShakeResultListener listener;
    CircleImageView avatarView;
    private ImageView sexView;
    private TextView nickView;
    private TextView distanceView;
    private TextView followView;
    TextView playTogetherView;
    private FNObserver<UserChange> userObserver; // registered while attached

    public ShakeResultView(Context context) {
        super(context);
        initViews();
    }

    public ShakeResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.fnsocial_view_shake_result, this);

        this.avatarView = (CircleImageView) findViewById(R.id.fnsocial_shake_result_iv_avatar);
        this.sexView = (ImageView) findViewById(R.id.fnsocial_shake_result_iv_sex);
        this.nickView = (TextView) findViewById(R.id.fnsocial_shake_result_tv_nick);
        this.distanceView = (TextView) findViewById(R.id.fnsocial_shake_result_tv_distance);
        this.followView = (TextView) findViewById(R.id.fnsocial_shake_result_tv_follow);
        this.playTogetherView = (TextView) findViewById(R.id.fnsocial_shake_result_tv_play_together);
        // 是否隐藏一起玩按钮
        Boolean showPlayTogether = UIConfig.getConfig("social_show_button_play_together", true);
        // The button shows unless the config value is false; with no setting, the default true
        // applies.
        if (showPlayTogether) {
            this.playTogetherView.setVisibility(View.VISIBLE);
        } else {
            this.playTogetherView.setVisibility(View.GONE);
        }

        this.avatarView.setOnClickListener(clickListener);
        this.playTogetherView.setOnClickListener(clickListener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Subscribes this view to user changes under the "shake" tag every time it is attached to
        // a window, until it is detached.
        LoginManagerObserver observer = FNChat.get(LoginManagerObserver.class);
        userObserver = SocialUtils.createUserObserver("shake", this);
        observer.observeUserChange(userObserver, true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the observer stored at the latest attach, so each attach and detach pair
        // balances.
        FNChat.get(LoginManagerObserver.class).observeUserChange(userObserver, false);
    }

    /**
     * Keeps one FollowButtonHelper per follow button in its tag, creating it on first use. It then
     * points the helper at user and replaces its follow listener with one bound to that user.
     */
    public void setFollowStatus(final UserInfo user) {
        FollowButtonHelper followHelper = null;
        if (followView.getTag() != null && followView.getTag() instanceof FollowButtonHelper) {
            followHelper = (FollowButtonHelper) followView.getTag();
        } else {
            followHelper = new FollowButtonHelper(getContext(), followView);
            followView.setTag(followHelper);
        }
        followHelper.setUser(user);
        followHelper.setFollowListener(new ResultFollowCallback(this, user));
    }

    public void setUserData(UserInfo user) {
        // A null user changes nothing: the previous user and its views stay.
        if (user != null) {
            SocialUtils.prepareUser(user);
            this.user = user;
            FNChatSocial.getImageLoader(getContext()).load(this.user.avatar, R.drawable.fnsocial_ic_default_avatar, avatarView);
            // Male and female get their icons; any other or missing sex hides the icon.
            if (this.user.sex != null && this.user.sex == SexType.MALE) {
                sexView.setVisibility(View.VISIBLE);
                sexView.setBackgroundResource(R.drawable.fnsocial_ic_sex_boy);
            } else if (this.user.sex != null && this.user.sex == SexType.FEMALE) {
                sexView.setVisibility(View.VISIBLE);
                sexView.setBackgroundResource(R.drawable.fnsocial_ic_sex_girl);
            } else {
                sexView.setVisibility(View.GONE);
            }
            // 是否显示性别
            if ("false".equals(UIConfig.getConfig("social_show_sex"))) {
                // This runs after the sex branch, so the config value false hides the icon even
                // for a known sex.
                sexView.setVisibility(GONE);
            }
            nickView.setText(this.user.nick);
            distanceView.setText(this.user.distance);
            // 设置关注状态
            setFollowStatus(this.user);
        }
    }

    /**
     * Must be set for any click or follow to be reported.
     */
    public void setViewListener(ShakeResultListener listener) {
        this.listener = listener;
    }

}
