/*
 * Turns any ChangeListener notification into the owner's RelationActionListener callback; nothing
 * happens while no view listener has been set.
 */
package com.lanvelor.chat.social.half.widget.relation;

import com.lanvelor.chat.social.half.widget.listener.ChangeListener;

class RelationEventForwarder implements ChangeListener
{

    final RelationView view;


    RelationEventForwarder(RelationView view)
    {
        this.view = view;
    }


    @Override
    public void onChanged()
    {
        if (view.viewListener != null)
        {
            view.viewListener.onAction();
        }
    }

}
