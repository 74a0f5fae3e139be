/*
 * Drives the blacklist page. It fetches pages of blacked users from RelationManager and tracks a
 * page number and a loading flag that FetchCallback updates. On row clicks it shows an unblock
 * confirmation or opens a profile. context must be set through setContext before confirmRemove or
 * onHeadClick use it.
 */
package com.lanvelor.chat.social.half.widget.relation.blacked;

import android.content.Context;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.lib.sdk.relation.RelationManager;
import com.lanvelor.chat.lib.sdk.relation.entity.RelationType;
import com.lanvelor.chat.social.half.FNChatSocial;
import com.lanvelor.chat.social.half.SocialUIListener;
import com.lanvelor.chat.social.half.common.dialog.ConfirmDialog;
import com.lanvelor.chat.ui.lib.UIConfig;

public class BlackedPresenter {

    BlackedView view;

    public BlackedPresenter(BlackedView view) {
        this.view = view;
    }

    /**
     * One-based page for the current or next fetch. FetchCallback reads it to tell the first page
     * from later ones.
     */
    int page = 1;
    /**
     * Set by refresh and cleared at the end of FetchCallback. loadMore is ignored while it is
     * true.
     */
    volatile boolean loading = false;

    Context context;

    /**
     * Called first on every fetch result, to end both the pull-to-refresh and the load-more
     * indicators.
     */
    final void onLoadFinished() {
        view.hideLoading();
        view.showLoadMore();
    }

    public void refresh() {
        loading = true;
        page = 1;
        // Turns load more back on, because FetchCallback turns it off once a later page comes back
        // empty.
        view.setLoadMoreEnabled(true);
        fetchPage();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void confirmRemove(UserInfo item) {
        // A user without a non-blank uuid cannot be unblocked, so no dialog is shown.
        if (item == null || item.uuid == null || item.uuid.trim().length() == 0) {
            return;
        }
        ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setMessage("确定移出黑名单？");
        dialog.setPositiveButton("确定", new UnblackClickListener(this, item));
        dialog.setNegativeButton("取消", null);
        dialog.show();
    }

    public void loadMore() {
        // Not while a refresh runs: its result ends the load-more indicator too.
        if (loading) {
            return;
        }
        // Incremented before the fetch. FetchCallback steps it back if that fetch fails.
        page++;
        fetchPage();
    }

    public void onHeadClick(UserInfo item) {
        SocialUIListener uiListener = FNChatSocial.getInstance().getUIListener();
        if (uiListener != null) {
            uiListener.onEvent("social_click_user_head_blacked", item);
        }

        // 该事件为打开个人信息界面
        if ("true".equals(UIConfig.getConfig("social_show_homepage_when_click_user_head"))) {
            if (item != null && item.uuid != null && item.uuid.trim().length() > 0) {
                FNChatSocial.getInstance().showHomePage(context, item.uuid);
            }
        }
    }

    public void fetchPage() {
        FNChat.get(RelationManager.class).fetchRelationList(RelationType.BLACK, page)
                .setCallback(new FetchCallback(this));
    }
}
