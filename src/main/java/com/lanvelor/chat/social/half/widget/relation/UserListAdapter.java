/*
 * Base for the relation list adapters, holding UserInfo items for a given row layout through
 * FNQuickAdapter and left abstract for subclasses to finish; the shared color constants are parsed
 * once when the class loads.
 */
package com.lanvelor.chat.social.half.widget.relation;

import android.content.Context;
import android.graphics.Color;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.ui.lib.util.quickadapter.FNQuickAdapter;

public abstract class UserListAdapter extends FNQuickAdapter<UserInfo>
{
    public static final int COLOR_NORMAL = Color.parseColor("#2d558a");
    public static final int COLOR_SELECTED = Color.parseColor("#8B4D0B");
    public static final int COLOR_DISABLED = Color.parseColor("#666666");
    public static final int COLOR_HIGHLIGHT = Color.parseColor("#E65100");

    public UserListAdapter(Context context, int layoutResId)
    {
        super(context, layoutResId);
    }

}
