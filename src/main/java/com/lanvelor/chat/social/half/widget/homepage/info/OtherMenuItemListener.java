/*
 * Dispatches taps on the popup menu by the tapped item's text, checking the labels in order and
 * acting on the first match. The actions are opening the remark editor, unblocking, and blocking,
 * each through the view's presenter.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

import android.widget.TextView;

import com.lanvelor.chat.social.half.common.widget.PopupItemListener;

class OtherMenuItemListener implements PopupItemListener{
    final HomePageInfoView view;

    OtherMenuItemListener(HomePageInfoView homePageInfoView){
        this.view = homePageInfoView;
    }

    @Override
    public void onItemClick(TextView textView){
        String text = textView.getText().toString();
        if("".equals(text)){
            // With no presenter the tap does nothing, for every label.
            if(this.view.presenter != null){
                this.view.presenter.showRemarkEditDialog();
            }
        } else if("".equals(text)){
            if(this.view.presenter != null){
                this.view.presenter.unblock();
            }
        } else if("".equals(text) && this.view.presenter != null){
            this.view.presenter.block();
        }
    }
}
