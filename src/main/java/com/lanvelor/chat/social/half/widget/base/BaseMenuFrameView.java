package com.lanvelor.chat.social.half.widget.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lanvelor.chat.social.half.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Frame of a page with a side menu on the left, the page of the selected menu on the right and a
 * close button. The menu titles come from getMenuNames(); selecting one sets selectedIndex, calls
 * onTabSelected(menu, uid), which hands its page to setContentView(), then redraws the menu.
 *
 * The constructor builds the menu and selects getDefaultMenu() (the first menu when the default
 * is not in the list), so the first onTabSelected() runs before the subclass constructor has set
 * its own fields.
 */
public abstract class BaseMenuFrameView extends FrameLayout {
    /**
     * The user whose pages are shown. It is passed to onTabSelected().
     */
    protected String uid;

    /**
     * The menu titles the side menu shows, as getMenuNames() gave them.
     */
    protected List<String> menus;

    /**
     * Index in menus of the selected menu.
     */
    protected int selectedIndex = 0;

    /**
     * Items of the first and of the second menu, or null when there are fewer menus.
     */
    protected SideMenuItem firstUnreadView;
    protected SideMenuItem secondUnreadView;

    private ViewGroup menuLayout;
    private ViewGroup contentLayout;
    private List<SideMenuItem> menuItems = new ArrayList<SideMenuItem>();

    /**
     * The user whose pages this frame shows.
     */
    public String getUid() {
        return uid;
    }

    public BaseMenuFrameView(Context context, String uid) {
        super(context);
        this.uid = uid;
        LayoutInflater.from(context).inflate(R.layout.view_sidemenu_frame, this);
        menuLayout = (ViewGroup) findViewById(R.id.sidemenu_frame_menus);
        contentLayout = (ViewGroup) findViewById(R.id.sidemenu_frame_content);
        findViewById(R.id.sidemenu_frame_close).setOnClickListener(new CloseClickListener(this));

        List<String> names = getMenuNames();
        int defaultIndex = names == null ? -1 : names.indexOf(getDefaultMenu());
        selectedIndex = defaultIndex < 0 ? 0 : defaultIndex;
        reload();
    }

    /**
     * Reads the menus again, rebuilds the side menu (unread dots are cleared), selects the menu at
     * selectedIndex again and redraws the menu.
     */
    protected void reload() {
        menus = getMenuNames();
        List<String> resNames = getMenuResNames();
        menuLayout.removeAllViews();
        menuItems.clear();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; menus != null && i < menus.size(); i++) {
            if (i > 0) {
                menuLayout.addView(inflater.inflate(R.layout.divider_home_sidemenu, menuLayout, false));
            }
            String resName = (resNames != null && i < resNames.size()) ? resNames.get(i) : null;
            SideMenuItem item = new SideMenuItem(getContext(), menus.get(i), resName);
            item.setOnClickListener(new MenuClickListener(this, i));
            menuLayout.addView(item);
            menuItems.add(item);
        }
        firstUnreadView = menuItems.size() > 0 ? menuItems.get(0) : null;
        secondUnreadView = menuItems.size() > 1 ? menuItems.get(1) : null;

        if (menus != null && selectedIndex >= 0 && selectedIndex < menus.size()) {
            onTabSelected(menus.get(selectedIndex), uid);
        }
        refreshMenu();
    }

    /**
     * Redraws the side menu: the item at selectedIndex as selected, and each item's unread dot.
     */
    protected void refreshMenu() {
        for (int i = 0; i < menuItems.size(); i++) {
            menuItems.get(i).refresh(i == selectedIndex);
        }
    }

    /**
     * The item of the menu titled name, or null.
     */
    protected SideMenuItem findMenuItem(String name) {
        for (SideMenuItem item : menuItems) {
            if (item.name.equals(name)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Shows view as the page. A null view leaves the page that is shown.
     */
    protected void setContentView(View view) {
        if (view == null) {
            return;
        }
        contentLayout.removeAllViews();
        contentLayout.addView(view);
    }

    /**
     * A menu whose onTabSelected() leaves the shown page (a locked tab) leaves the selection with it.
     */
    final void selectMenu(int index) {
        int shownIndex = selectedIndex;
        View shown = contentLayout.getChildAt(0);
        selectedIndex = index;
        onTabSelected(menus.get(index), uid);
        if (shown != null && contentLayout.getChildAt(0) == shown) {
            selectedIndex = shownIndex;
        }
        refreshMenu();
    }

    /**
     * The menu titled menu was selected, for the user uid.
     */
    protected abstract void onTabSelected(String menu, String uid);

    /**
     * The menu titles, top to bottom.
     */
    protected abstract List<String> getMenuNames();

    /**
     * Names of the drawables shown instead of the titles, by position. Null shows the titles.
     */
    protected List<String> getMenuResNames() {
        return null;
    }

    /**
     * Title of the menu selected first.
     */
    protected abstract String getDefaultMenu();

    /**
     * Whether the side bar is to show game data. This frame shows nothing for it.
     */
    protected boolean isShowGameDataOnLeftSideBar() {
        return false;
    }

    /**
     * Whether the side bar is to show the data analyst. This frame shows nothing for it.
     */
    protected boolean isShowDataAnalystOnLeftSideBar() {
        return false;
    }

    /**
     * The close button was clicked.
     */
    protected abstract void onClose();
}
