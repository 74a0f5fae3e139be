/*
 * Holds the fans list's query state and carries out row actions. refresh and loadNextPage build a
 * RelationListConfig from the filter fields and uuid and fetch one page of FANS relations;
 * FansLoadCallback then updates the view, page and loading. attachContext must run before any
 * dialog, toast or homepage navigation, since all of these use context. Follow, unfollow and
 * remark requests go to the SDK, and their callbacks change the shown UserInfo in place and ask
 * the view to redraw.
 */
package com.lanvelor.chat.social.half.widget.relation.fans;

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

public class FansPresenter {
    FansView view;
    Context context;
    /**
     * The filter fields are set by SortFilterListener and read only when a request is built, so a
     * change takes effect on the next refresh or page load.
     */
    public String filterName;
    public boolean followedEachOnly;
    public SortType sortType;
    /**
     * Whose fans are listed; null lists the logged-in user's.
     */
    String uuid;
    /**
     * 1-based page of the latest request. FansLoadCallback reads it to choose replace or append,
     * and decrements it when a later page fails.
     */
    int page = 1;
    /**
     * Set only by refresh and cleared by FansLoadCallback; loadNextPage does nothing while it is
     * true.
     */
    volatile boolean loading = false;

    public FansPresenter(FansView view) {
        this.view = view;
    }

    private void loadPage(int page) {
        RelationListConfig config = new RelationListConfig();
        config.filterName = this.filterName;
        config.isFollowedEach = this.followedEachOnly;
        config.sortType = this.sortType;
        config.uuid = this.uuid;
        FNChat.get(RelationManager.class).fetchRelationListInfoWithConfig(RelationType.FANS, page, config).setCallback(new FansLoadCallback(this));
    }

    /**
     * Resets to page 1 and turns load-more back on before fetching, so a list that reached its end
     * earlier can page again.
     */
    public void refresh() {
        this.loading = true;
        this.page = 1;
        this.view.setHasMore(true);
        this.loadPage(this.page);
    }

    public void attachContext(Context context) {
        this.context = context;
    }

    public void confirmUnfollow(UserInfo user) {
        // Only a user with a non-blank uuid gets the dialog. The request itself is sent by
        // UnfollowClickListener when the positive button is pressed.
        if (user != null && user.uuid != null && user.uuid.trim().length() != 0) {
            ConfirmDialog dialog = new ConfirmDialog(this.context);
            dialog.setMessage("确定取消关注？");
            dialog.setPositiveButton("确定", new UnfollowClickListener(this, user));
            dialog.setNegativeButton("取消", null);
            dialog.show();
        }
    }

    public void loadNextPage() {
        // Not while a refresh runs: its result ends the load-more indicator too.
        if (this.loading) {
            return;
        }
        // The page is advanced before the request, because FansLoadCallback reads it to decide
        // between append and end-of-list handling. A failed request steps it back.
        this.page++;
        this.loadPage(this.page);
    }

    public void follow(UserInfo user) {
        if (user != null && user.uuid != null && user.uuid.trim().length() != 0) {
            if (FNChatSocial.getInstance().getUIListener() != null) {
                // The click event is reported before the follow or friend request is made.
                FNChatSocial.getInstance().getUIListener().onEvent("social_click_follow_fans", user);
            }

            boolean useFriend = UIConfig.getConfig("social_use_friend_replace_follow", false);
            if (useFriend) {
                // In friend mode the user is marked with friend_applying "true" and the row is
                // redrawn at once; no result callback is attached.
                user.put("friend_applying", "true");
                SocialUtils.applyFriend(user);
                this.view.notifyDataChanged();
            } else {
                FNChat.get(RelationManager.class).updateRelation(user.uuid, RelationType.FOLLOW).setCallback(new FollowCallback(this, user));
            }
        }
    }

    public void openProfile(UserInfo user) {
        final SocialUIListener uiListener = FNChatSocial.getInstance().getUIListener();
        if (uiListener != null) {
            uiListener.onEvent("social_click_user_head_fans", user);
        }
        Object showHomePageInvoke = UIConfig.getConfig("social_show_homepage_when_click_user_head");
        // Only a String "true" matches here; a missing value, or a Boolean true, does not open the
        // homepage.
        if ("true".equals(showHomePageInvoke) && user != null && user.uuid != null && user.uuid.trim().length() > 0) {
            FNChatSocial.getInstance().showHomePage(this.context, user.uuid);
        }
    }

    public void showPlayTogetherTip(UserInfo user) {
        // The user is not used; every row shows the same tip.
        FNLog.toastCover(this.context, "敬请期待");
    }

    public void editRemark(UserInfo user) {
        if (user != null && user.uuid != null && user.uuid.trim().length() != 0) {
            RemarkEditDialog dialog = new RemarkEditDialog(this.context, new RemarkInputHandler(this, user));
            dialog.show();
        }
    }

    public void chatWith(UserInfo user) {
        // Unlike the other actions, this one rejects only a null uuid; a blank uuid is still
        // passed to chatTo.
        if (user != null && user.uuid != null) {
            if (FNChatSocial.getInstance().getUIListener() != null) {
                FNChatSocial.getInstance().getUIListener().onEvent("social_click_chat_to", user);
            }
            FNChatSocial.getInstance().chatTo(this.context, user.uuid, new ChatCallback(this));
        }
    }
}
