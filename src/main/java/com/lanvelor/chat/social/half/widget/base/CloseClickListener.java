package com.lanvelor.chat.social.half.widget.base;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final BaseMenuFrameView owner;

    CloseClickListener(BaseMenuFrameView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.onClose();
    }
}
