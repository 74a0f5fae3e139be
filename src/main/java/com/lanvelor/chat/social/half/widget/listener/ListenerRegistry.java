/*
 * Shared list of ChangeListener objects; getInstance() returns the single instance held by
 * ListenerRegistryHolder.
 */
package com.lanvelor.chat.social.half.widget.listener;

import java.util.ArrayList;
import java.util.List;

public class ListenerRegistry {

    private List<ChangeListener> listeners = new ArrayList<>();

    ListenerRegistry() {}

    public static ListenerRegistry getInstance()
    {
        return ListenerRegistryHolder.instance;
    }

    public void addListener(ChangeListener listener)
    {
        listeners.add(listener);
    }

    public void removeListener(ChangeListener listener)
    {
        listeners.remove(listener);
    }

    public void notifyListeners()
    {
        // Calls listeners in the order they were added; a listener added twice is called twice.
        // removeListener() drops one occurrence at a time.
        for(ChangeListener listener : listeners)
        {
            listener.onChanged();
        }
    }
}
