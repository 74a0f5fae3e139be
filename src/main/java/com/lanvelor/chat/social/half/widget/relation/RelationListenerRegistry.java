/*
 * Keeps a plain list of RelationListener objects behind one shared instance and relays each notify
 * call to every listener, in the order they were added, on the caller's thread.
 */
package com.lanvelor.chat.social.half.widget.relation;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class RelationListenerRegistry
{
    /**
     * Duplicates are kept, so a listener added twice is called twice per event.
     */
    private List<RelationListener> listeners;


    public static RelationListenerRegistry getInstance()
    {
        return RegistryHolder.instance;
    }


    /**
     * Package-private, so code outside the package reaches the registry through getInstance.
     */
    RelationListenerRegistry()
    {
        listeners = new ArrayList<RelationListener>();
    }


    public void addListener(RelationListener listener)
    {
        listeners.add(listener);
    }


    public void removeListener(RelationListener listener)
    {
        // Removes the first equal entry only; a listener that was never added is ignored.
        listeners.remove(listener);
    }


    public void notifyFollowedCountChanged(int count)
    {
        // Callbacks must not add or remove listeners, because changing the list during this
        // for-each can make the iterator throw ConcurrentModificationException.
        for (RelationListener listener : listeners)
        {
            listener.onFollowedCountChanged(count);
        }
    }


    public void notifyFollowed(UserInfo info)
    {
        for (RelationListener listener : listeners)
        {
            listener.onFollowed(info);
        }
    }


    public void notifyFansCountChanged(int count)
    {
        for (RelationListener listener : listeners)
        {
            listener.onFansCountChanged(count);
        }
    }


    public void notifyUnfollowed(UserInfo info)
    {
        for (RelationListener listener : listeners)
        {
            listener.onUnfollowed(info);
        }
    }


    public void notifyBlackedCountChanged(int count)
    {
        for (RelationListener listener : listeners)
        {
            listener.onBlackedCountChanged(count);
        }
    }


    public void notifyBlacked(UserInfo info)
    {
        for (RelationListener listener : listeners)
        {
            listener.onBlacked(info);
        }
    }


    public void notifyUnblacked(UserInfo info)
    {
        for (RelationListener listener : listeners)
        {
            listener.onUnblacked(info);
        }
    }


    public void notifyRelationChanged(UserInfo info)
    {
        for (RelationListener listener : listeners)
        {
            listener.onRelationChanged(info);
        }
    }

}
