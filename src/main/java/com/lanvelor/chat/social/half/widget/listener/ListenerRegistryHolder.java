/*
 * Holds the registry, created the first time this class is initialized.
 */
package com.lanvelor.chat.social.half.widget.listener;

final class ListenerRegistryHolder
{
    public static volatile ListenerRegistry instance = new ListenerRegistry();
}
