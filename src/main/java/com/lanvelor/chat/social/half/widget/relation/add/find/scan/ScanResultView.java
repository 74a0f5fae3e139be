/*
 * Shows one user found by a scanned code. Construction inflates the layout, wires avatar and close
 * clicks, and has the presenter load the user. The fetch callback then calls setUser, which fills
 * in the avatar, sex icon, nickname colour, address and follow button. The presenter drives the
 * status line through setStatusText and setStatusVisible for loading and error messages. The
 * follow button's helper is cached on the button's tag, so later redraws reuse it.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find.scan;

import android.content.Context;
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
import com.lanvelor.chat.ui.lib.widget.tilebutton.TileButton;

public class ScanResultView extends RelativeLayout implements View.OnClickListener {
    private View closeView;
    private CircleImageView avatarView;
    private ImageView sexIcon;
    private TextView nickView,addressView;
    private TileButton followButton;
    private TextView statusView;
    private UserInfo user;
    private FNObserver<UserChange> userObserver; // registered while attached
    /**
     * Field initialisers run before the constructor body, so the presenter already exists when
     * initViews calls into it.
     */
    ScanResultPresenter presenter = new ScanResultPresenter(this);

    /**
     * The scanned code, passed to the presenter as the user's uuid for both loading and following.
     */
    String scanCode;

    public ScanResultView(Context context, String scanCode) {
        super(context);
        this.scanCode = scanCode;

        initViews();
    }

    private void initViews() {
        // Inflates straight into this layout, so the findViewById calls below search its new
        // children.
        LayoutInflater.from(getContext()).inflate(R.layout.fnsocial_page_scan_result, this);

        closeView = findViewById(R.id.fnsocial_scan_layout_close);
        
        avatarView = (CircleImageView) findViewById(R.id.fnsocial_scan_iv_head_icon);
        sexIcon = (ImageView) findViewById(R.id.fnsocial_scan_iv_sex);
        nickView = (TextView) findViewById(R.id.fnsocial_scan_tv_nick);
        addressView = (TextView) findViewById(R.id.fnsocial_scan_tv_address);
        followButton = (TileButton) findViewById(R.id.fnsocial_scan_btn_follow);
        statusView = (TextView) findViewById(R.id.fnsocial_scan_tv_status);
        
        avatarView.setOnClickListener(this);
        closeView.setOnClickListener(this);
        
        // onHeadClick needs this context later to open the homepage.
        presenter.setContext(getContext());
        // The fetch starts during construction, before the view is attached. Status text set now
        // becomes visible once the view is attached.
        presenter.loadUser(scanCode);
        
    }

    /**
     * The close tap lands here and has no effect unless a subclass overrides it.
     */
    protected void onClose() {
    }

    /**
     * Each attach to a window registers a user-change observer tagged "scan" for this view; each
     * detach removes it.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // A new observer is made on every attach, and detach unregisters the one held in this
        // field.
        userObserver = SocialUtils.createUserObserver("scan", this);
        FNChat.get(LoginManagerObserver.class).observeUserChange(userObserver, true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        FNChat.get(LoginManagerObserver.class).observeUserChange(userObserver, false);
    }

    @Override
    public void onClick(View v) {
        // Compares by identity against the only two views this class registered itself on.
        if (v == avatarView) {
            presenter.onHeadClick();
        } else if (v == closeView) {
            onClose();
        }
    }
    
    /**
     * Runs on the first fill and after each follow result. The follow listener is replaced each
     * time.
     */
    public void setFollowStatus(UserInfo user) {
        FollowButtonHelper followButtonHelper;
        // Reuse the helper cached on the button's tag
        if(followButton.getTag() != null && followButton.getTag() instanceof FollowButtonHelper) {
            followButtonHelper = (FollowButtonHelper) followButton.getTag();
        } else {
            // First call only: builds the helper with both text colours white and stores it on the
            // tag.
            followButtonHelper = new FollowButtonHelper(getContext(), followButton);
            followButtonHelper.setTextColors(android.R.color.white,android.R.color.white);
            followButton.setTag(followButtonHelper);
        }

        followButtonHelper.setUser(user);
        // The listener follows scanCode, not the uuid of the user just passed in.
        followButtonHelper.setFollowListener(new ScanFollowListener(this));
    }

    public void setStatusVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden status line takes no space.
        statusView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setStatusText(String statusText) {
        statusView.setText(statusText);
    }

    public UserInfo getUser() {
        return user;
    }

    public void setUser(UserInfo user) {
        // A null user is ignored, leaving the previous user and display in place.
        if (null != user) {
            // Runs before any user field is read below.
            SocialUtils.prepareUser(user);
            
            this.user = user;
            avatarView.setImageShape(3);
            FNChatSocial.getImageLoader(getContext()).load(user.avatar,R.drawable.fnsocial_ic_default_avatar, avatarView);
            if (user.sex == SexType.MALE) {
                sexIcon.setVisibility(VISIBLE);
                sexIcon.setBackgroundResource(R.drawable.fnsocial_ic_sex_boy);
            } else if (user.sex == SexType.FEMALE) {
                sexIcon.setVisibility(VISIBLE);
                sexIcon.setBackgroundResource(R.drawable.fnsocial_ic_sex_girl);
            } else {
                sexIcon.setVisibility(GONE);
            }

            // A config value of "false" overrides the choice above and hides the icon. Any other
            // value, or none, keeps it.
            if("false".equals(UIConfig.getConfig("social_show_sex"))) {
                sexIcon.setVisibility(GONE);
            }

            nickView.setText(user.nick);
            // The nickname colour follows the same three-way split. For example, an unknown sex
            // gets the unknown colour even when the icon is hidden by config.
            if (user.sex == SexType.MALE) {
                nickView.setTextColor(getContext().getResources().getColor(R.color.fnsocial_name_boy));
            } else if (user.sex == SexType.FEMALE) {
                nickView.setTextColor(getContext().getResources().getColor(R.color.fnsocial_name_girl));
            } else {
                nickView.setTextColor(getContext().getResources().getColor(R.color.fnsocial_name_unknow));
            }
            
            addressView.setText(user.addr);

            // The follow button is drawn last, from the prepared user.
            setFollowStatus(user);
        }
    }
}
