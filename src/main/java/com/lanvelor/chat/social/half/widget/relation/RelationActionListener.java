/*
 * Single no-argument callback that RelationView fires on close, background or change events.
 */
package com.lanvelor.chat.social.half.widget.relation;

public interface RelationActionListener
{
    public void onAction();
}
