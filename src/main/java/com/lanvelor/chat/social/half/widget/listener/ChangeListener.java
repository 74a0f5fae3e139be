/*
 * No-argument callback that ListenerRegistry.notifyListeners() calls.
 */
package com.lanvelor.chat.social.half.widget.listener;

public interface ChangeListener
{
    public void onChanged();
}
