/*
 * Holds the list state for the enemy page and turns user actions into relation, remark, chat and
 * homepage calls. refresh and loadNextPage build a RelationListConfig from the public filter
 * fields and request a page of the enemy relation. EnemyLoadCallback writes the results back to
 * view and shares page and loading with this class. setContext must be called before any dialog,
 * toast or navigation method, because they all use context; EnemyView does so before its first
 * refresh.
 */
package com.lanvelor.chat.social.half.widget.relation.enemy;

import android.content.Context;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.lib.sdk.relation.RelationManager;
import com.lanvelor.chat.lib.sdk.relation.entity.RelationListConfig;
import com.lanvelor.chat.lib.sdk.relation.entity.RelationType;
import com.lanvelor.chat.lib.sdk.relation.entity.SortType;
import com.lanvelor.chat.social.half.FNChatSocial;
import com.lanvelor.chat.social.half.SocialUIListener;
import com.lanvelor.chat.social.half.common.dialog.ConfirmDialog;
import com.lanvelor.chat.social.half.common.utils.SocialUtils;
import com.lanvelor.chat.social.half.widget.homepage.info.RemarkEditDialog;
import com.lanvelor.chat.ui.lib.UIConfig;
import com.lanvelor.chat.ui.lib.util.FNLog;

public class EnemyPresenter {
    public EnemyPresenter(EnemyView view) {
        this.view = view;
    }

    EnemyView view;
    /**
     * Number of the last requested page, starting at 1. loadNextPage raises it before fetching,
     * and EnemyLoadCallback lowers it again when a later page fails.
     */
    int page = 1;
    /** 分页加载中 */
    volatile boolean loading = false;

    /** 拉取分页数据 */
    private void fetchPage(int page) {
        // The filter fields are copied when the request is built, so changing them later affects
        // only the next fetch.
        RelationListConfig config = new RelationListConfig();
        config.filterName = this.filterName;
        config.isFollowedEach = this.followedEachOnly;
        config.sortType = this.sortType;

        // EnemyLoadCallback compares presenter.page with 1, so the page argument and the field
        // must agree when this is called.
        FNChat.get(RelationManager.class)
                .fetchRelationListWithConfig(RelationType.ENEMY, page, config)
                .setCallback(new EnemyLoadCallback(this));
    }

    /** 刷新数据，重新加载第一页 */
    public void refresh(){
        // loading is set before the fetch, so loadNextPage ignores scroll events until this page's
        // result clears it.
        loading = true;
        page = 1;
        // Re-enables load-more, which EnemyLoadCallback turns off once a later page comes back
        // empty.
        view.setLoadMoreEnabled(true);
        fetchPage(page);
    }

    Context context;
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * 确认取消关注
     */
    public void confirmUnfollow(final UserInfo info) {
        // Users with a null or blank uuid are ignored, since the unfollow request is keyed by
        // uuid.
        if (info == null || info.uuid == null || info.uuid.trim().length() == 0) {
            return;
        }

        ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setMessage("确定取消关注？");
        // The unfollow happens only when the positive button is pressed; the negative button has
        // no listener.
        dialog.setPositiveButton("确定", new UnfollowClickListener(this, info));
        dialog.setNegativeButton("取消", null);
        dialog.show();
    }

    /** 加载下一页（加载更多） */
    public void loadNextPage(){
        // Not while a refresh runs: its result ends the load-more indicator too.
        if (loading) {
            return;
        }
        // Incremented before the request so that EnemyLoadCallback sees the page being loaded; for
        // example, after page 1 this fetches page 2.
        page ++;
        fetchPage(page);
    }

    /** 关注 */
    public void follow(UserInfo info) {
        if (info == null || info.uuid == null || info.uuid.trim().length() == 0) {
            return;
        }

        SocialUIListener listener = FNChatSocial.getInstance().getUIListener();
        if (listener != null) {
            // The UI listener hears about the click before either branch below runs, whatever the
            // outcome.
            listener.onEvent("social_click_follow_enemy", info);
        }

        // 如果开启了好友系统，关注功能替换为申请好友
        boolean enabled = (boolean)UIConfig.getConfig("social_use_friend_replace_follow",false);
        if (enabled) {
            // Marks the user as applying and redraws the list at once, without waiting for the
            // friend request's result.
            info.put("friend_applying", "true");
            SocialUtils.applyFriend(info);
            this.view.notifyDataChanged();
        } else {
            // FollowResultCallback handles the result: it sets isFollowed on success and redraws
            // the list.
            FNChat.get(RelationManager.class)
                    .updateRelation(info.uuid, RelationType.FOLLOW)
                    .setCallback(new FollowResultCallback(this, info));
        }
    }

    public void onUserHeadClick(UserInfo user) {
        SocialUIListener listener = FNChatSocial.getInstance().getUIListener();
        if (listener != null) {
            listener.onEvent("social_click_user_head_enemy", user);
        }
        // The homepage opens only when this config value equals the string "true" and the user has
        // a non-blank uuid; the event above is sent in either case.
        if ("true".equals(UIConfig.getConfig("social_show_homepage_when_click_user_head"))) {
            if (user != null && user.uuid != null && user.uuid.trim().length() > 0) {
                FNChatSocial.getInstance().showHomePage(context, user.uuid);
            }
        }
    }

    public void showComingSoon(UserInfo user) {
        FNLog.toastCover(context, "敬请期待");
    }

    public void editRemark(UserInfo user) {
        if (user == null || user.uuid == null || user.uuid.trim().length() == 0) {
            return;
        }
        new RemarkEditDialog(context, new RemarkSubmitListener(this, user)).show();
    }

    public void chatWith(UserInfo user) {
        // Only a null uuid is rejected here; a blank one is passed on.
        if (user == null || user.uuid == null) {
            return;
        }
        // ChatJumpCallback only logs a failure to open the chat.
        FNChatSocial.getInstance().chatTo(context, user.uuid, new ChatJumpCallback(this));
    }

    // 过滤和排序字段
    public String filterName;
    public boolean followedEachOnly;
    public SortType sortType;
}
