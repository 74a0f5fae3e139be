package com.lanvelor.chat.social.half.widget.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvelor.chat.social.half.R;

/**
 * One entry of the side menu of BaseMenuFrameView: its title, or the drawable its resource name
 * names, and an unread dot. refreshMenu() redraws it from showUnread.
 */
public class SideMenuItem extends FrameLayout {
    final String name;

    /**
     * Whether the unread dot is shown.
     */
    public boolean showUnread = false;

    private TextView titleView;
    private View unreadView;

    SideMenuItem(Context context, String name, String resName) {
        super(context);
        this.name = name;
        LayoutInflater.from(context).inflate(R.layout.view_home_sidemenu, this);
        titleView = (TextView) findViewById(R.id.sidemenu_item_title);
        ImageView iconView = (ImageView) findViewById(R.id.sidemenu_item_icon);
        unreadView = findViewById(R.id.sidemenu_item_unread);
        titleView.setText(name);
        // A resource name that names no drawable leaves the title shown.
        int iconId = resName == null ? 0 : getResources().getIdentifier(resName, "drawable", context.getPackageName());
        if (iconId != 0) {
            iconView.setImageResource(iconId);
            iconView.setVisibility(VISIBLE);
            titleView.setVisibility(GONE);
        }
    }

    /**
     * Shows or hides the unread dot.
     */
    public void setUnreadVisible(boolean visible) {
        showUnread = visible;
        unreadView.setVisibility(visible ? VISIBLE : GONE);
    }

    void refresh(boolean selected) {
        setSelected(selected);
        setBackgroundColor(getResources().getColor(selected
                ? R.color.fnsocial_base_menu_selected_bg : R.color.fnsocial_base_menu_bg));
        titleView.setTextColor(getResources().getColor(selected
                ? R.color.fnsocial_base_menu_selected_text : R.color.fnsocial_base_menu_text));
        setUnreadVisible(showUnread);
    }
}
