/*
 * Builds the find-friend page from a layout: a search bar, a bar of ways to add friends, a bar
 * showing the user's own QR code, a result list and a status line. Bar events go to listener
 * objects created in field initializers, and the list adapter's actions go to UserActionHandler.
 * Most work is delegated to FindFriendHelper, which calls back into the status, visibility,
 * setUsers and refreshResults methods here.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.login.LoginManagerObserver;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.social.half.common.utils.QrCodeInfo;
import com.lanvelor.chat.social.half.common.utils.QrCodeUtils;
import com.lanvelor.chat.social.half.common.utils.ScreenUtils;
import com.lanvelor.chat.social.half.common.utils.SocialUtils;
import com.lanvelor.chat.social.half.widget.bar.SearchBar;
import com.lanvelor.chat.social.half.widget.bar.SearchBarListener;
import com.lanvelor.chat.social.half.widget.relation.add.find.bar.AddFriendWaysBar;
import com.lanvelor.chat.social.half.widget.relation.add.find.bar.AddFriendWaysListener;
import com.lanvelor.chat.social.half.widget.relation.add.find.bar.QRcodeShowBar;
import com.lanvelor.chat.social.half.widget.relation.add.find.bar.QRcodeShowListener;
import com.lanvelor.chat.ui.lib.widget.common.listview.LoadMoreListView;

import java.util.List;

public class FindFriendView extends LinearLayout {
    private SearchBar searchBar;
    private AddFriendWaysBar addFriendWaysBar;
    private QRcodeShowBar qrcodeShowBar;
    private LoadMoreListView resultList;
    private TextView statusText;
    /**
     * Constructed with this before any constructor body runs, so it exists for every method; its
     * context is set later in initHelper.
     */
    FindFriendHelper helper = new FindFriendHelper(this);
    FindUserAdapter resultAdapter;

    public FindFriendView(Context context) {
        super(context);
        initViews();
        initHelper();
    }

    public FindFriendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
        initHelper();
    }

    /**
     * defStyle is not passed on; this constructor delegates to the two-argument one.
     */
    public FindFriendView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs);
    }

    /**
     * Field initializers run after the LinearLayout constructor returns but before initViews, so
     * these listeners are non-null when initViews installs them.
     */
    private SearchBarListener searchBarListener = new FindSearchBarWatcher(this);
    private AddFriendWaysListener waysBarListener = new FindBarHandler(this);

    private QRcodeShowListener qrcodeBarListener = new ShareButtonHandler(this);

    /**
     * Encodes the current user's uuid, game id and platform id as a type 1 code, the same type
     * onScanResult accepts for opening a result dialog. Without a logged-in user or uuid nothing
     * is set, and onAttachedToWindow tries again while the bar has no code.
     */
    private void loadUserQrCode() {
        UserInfo user = FNChat.getUserInfo();
        if (user != null && !TextUtils.isEmpty(user.uuid)) {
            QrCodeInfo qrCode = new QrCodeInfo();
            qrCode.uuid = user.uuid;
            qrCode.type = 1;
            qrCode.gameId = FNChat.getOption().gameId;
            qrCode.platformId = FNChat.getOption().platformId;
            int qrCodeSize = ScreenUtils.dp2px(getContext(), 130.0F);
            Bitmap qrCodeBitmap = QrCodeUtils.createQrBitmap(qrCode, null,
                    qrCodeSize, qrCodeSize, getResources().getColor(R.color.fnsocial_qrcode_paint_color));
            qrcodeShowBar.setQRcodeBitmap(qrCodeBitmap);
            qrcodeShowBar.setAvatarUrl(user.avatar);
        }
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.fnsocial_page_find_friend, this);

        searchBar = (SearchBar) findViewById(R.id.fnsocial_bar_search);
        addFriendWaysBar = (AddFriendWaysBar) findViewById(R.id.fnsocial_bar_add_friend_ways);
        qrcodeShowBar = (QRcodeShowBar) findViewById(R.id.fnsocial_bar_qrcode_show);
        resultList = (LoadMoreListView) findViewById(R.id.fnsocial_lv_result);
        statusText = (TextView) findViewById(R.id.fnsocial_tv_status);

        searchBar.setViewListenser(searchBarListener);

        addFriendWaysBar.setViewListener(waysBarListener);
        qrcodeShowBar.setViewListener(qrcodeBarListener);

        resultAdapter = new FindUserAdapter(getContext());
        resultAdapter.setListener(new UserActionHandler(this));

        resultList.setAdapter(resultAdapter);
        // Load-more is off; each search replaces the whole list through setUsers.
        resultList.setIsNeedLoadMore(false);
    }

    /**
     * Runs after initViews because loadUserQrCode writes into qrcodeShowBar, which initViews looks
     * up.
     */
    private void initHelper() {
        helper.setContext(getContext());

        loadUserQrCode();
    }

    public void dismissDialog() {
        if (helper != null)
            helper.dismissDialog();
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        helper.onScanResult(requestCode, resultCode, data);
    }

    public void setStatusVisible(boolean visible) {
        statusText.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Posts RefreshAdapterTask to a Handler on the calling thread's Looper, so the adapter redraw
     * happens on a later pass of that loop. A thread without a Looper would throw here.
     */
    public void refreshResults() {
        Handler handler = new Handler();
        handler.post(new RefreshAdapterTask(this));
    }

    public void setListVisible(boolean visible) {
        resultList.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setWaysVisible(boolean visible) {
        addFriendWaysBar.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Each attach retries a missing QR code and registers a new user-change observer for
        // resultAdapter.
        if (qrcodeShowBar != null && qrcodeShowBar.hasNoQrcode())
            loadUserQrCode();
        // 订阅用户信息变化
        FNChat.get(LoginManagerObserver.class).observeUserChange(SocialUtils.createUserObserver("findfriends", resultAdapter), true);
    }

    public void setStatusPageText(String text) {
        statusText.setText(text);
    }

    /**
     * Passes the raw server list through SocialUtils.prepareUsers and replaces all adapter rows,
     * so results from one search never mix with the next.
     */
    public void setUsers(List<UserInfo> users) {
        resultAdapter.replaceAll(SocialUtils.prepareUsers(users));
    }
}
