/*
 * Fills the relation panel with lazily created followed, fans and blocked lists and keeps their
 * counts current. Construction registers a count listener with RelationListenerRegistry and a
 * change forwarder with ListenerRegistry; both registries keep them until unregisterListeners is
 * called. For anyone other than the signed-in user, the blocked tab is hidden and the blocked list
 * is never built. Background clicks, the close button and change events all end in the same
 * viewListener.onAction call.
 */
package com.lanvelor.chat.social.half.widget.relation;

import android.content.Context;

import com.lanvelor.chat.lib.sdk.FNChat;
import com.lanvelor.chat.social.half.stat.StatUtil;
import com.lanvelor.chat.social.half.widget.listener.ChangeListener;
import com.lanvelor.chat.social.half.widget.listener.ListenerRegistry;
import com.lanvelor.chat.social.half.widget.relation.blacked.BlackedView;
import com.lanvelor.chat.social.half.widget.relation.fans.FansView;
import com.lanvelor.chat.social.half.widget.relation.followed.FollowedView;

public class RelationView extends RelationFrameView
{

    /**
     * Left without initializers: the super constructor's initial tab click assigns followedView
     * before this class's initializers run, and an explicit initializer would reset it.
     */
    private FollowedView       followedView;
    private FansView           fansView;
    private BlackedView        blackedView;

    RelationActionListener     viewListener;

    /**
     * Written by RelationCountListener as well as setRelationNum; incremental events add to
     * whatever these hold.
     */
    int                        followedCount = 0;
    int                        fansCount     = 0;
    int                        blackedCount  = 0;

    private RelationListener   countListener = new RelationCountListener(this);

    private ChangeListener     eventListener = new RelationEventForwarder(this);


    public RelationView(Context context, String uuid)
    {
        super(context, uuid);
        registerListeners();
        if (!isCurrentUser(uuid))
        {
            hideTab(TabType.BLACKED);
            setTabTitleIsOther();
        }
    }


    private void registerListeners()
    {
        RelationListenerRegistry.getInstance().addListener(countListener);
        ListenerRegistry.getInstance().addListener(eventListener);
    }


    /**
     * Reloads the lists rather than the counts; each list stays null until its tab is first
     * selected, hence the checks.
     */
    final void refreshCounts()
    {
        if (followedView != null)
        {
            followedView.reloadFirstPage();
        }

        if (fansView != null)
        {
            fansView.refreshList();
        }

        if ( blackedView != null)
        {
            blackedView.refreshList();
        }
    }


    public void setViewListener(RelationActionListener listener)
    {
        viewListener = listener;
    }


    @Override
    public void onBackgroundClick()
    {
        if (viewListener != null)
        {
            viewListener.onAction();
        }
    }


    @Override
    public void onFollowedTabSelected(String uuid)
    {
        if (followedView == null)
        {
            followedView = new FollowedView(getContext(), uuid);
        }
        StatUtil.recordStat(StatUtil.appendState("", uuid), "");
        setContentView(followedView);
    }


    @Override
    public void onCloseClick()
    {
        if (viewListener != null)
        {
            viewListener.onAction();
        }
    }


    @Override
    public void onFansTabSelected(String uuid)
    {
        if (fansView == null)
        {
            fansView = new FansView(getContext(), uuid);
        }
        StatUtil.recordStat(StatUtil.appendState("", uuid), "");
        setContentView(fansView);
    }


    public void unregisterListeners()
    {
        RelationListenerRegistry.getInstance().removeListener(countListener);
        ListenerRegistry.getInstance().removeListener(eventListener);
    }


    @Override
    public void onBlackedTabSelected(String uuid)
    {
        // A second check besides the hidden tab, so another user's blocked list is never shown.
        if (!isCurrentUser(uuid))
        {
            return;
        }
        if (blackedView == null)
        {
            blackedView = new BlackedView(getContext());
        }
        StatUtil.recordStat(StatUtil.appendState("", uuid), "");
        setContentView(blackedView);
    }


    public boolean isCurrentUser(String uuid)
    {
        // Example: null or "  " fails isValidUserId, so the SDK user info is not read; otherwise
        // the id must equal FNChat.getUserInfo().uuid exactly.
        return isValidUserId(uuid) && uuid.equals(FNChat.getUserInfo().uuid);
    }


    public boolean isValidUserId(String uuid)
    {
        return uuid != null && uuid.trim().length() > 0;
    }


    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        invalidate();
    }


    public void setRelationNum(int followedNum, int fansNum, int blackedNum)
    {
        // Seeds the counts that later follow and block events adjust; for example, after
        // setRelationNum(5, 0, 0), one unfollow shows 4.
        this.followedCount = followedNum;
        this.fansCount = fansNum;
        this.blackedCount = blackedNum;
        setFollowedNum(followedCount);
        setFansNum(fansCount);
        setBlackNum(blackedCount);
    }

}
