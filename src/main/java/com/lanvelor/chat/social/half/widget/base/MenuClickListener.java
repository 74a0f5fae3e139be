package com.lanvelor.chat.social.half.widget.base;

import android.view.View;

/**
 * Selects the menu at index. A click on the selected menu selects it again.
 */
class MenuClickListener implements View.OnClickListener {
    final BaseMenuFrameView owner;
    private final int index;

    MenuClickListener(BaseMenuFrameView owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        owner.selectMenu(index);
    }
}
