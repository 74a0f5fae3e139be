/*
 * Reloads the whole info page through refreshPage on any click. It ignores the clicked view, whose
 * parameter shadows the field.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

import android.view.View;

class InfoViewClickListener implements View.OnClickListener{
    final HomePageInfoView view;

    InfoViewClickListener(HomePageInfoView homePageInfoView){
        this.view = homePageInfoView;
    }

    @Override
    public void onClick(View view){
        this.view.refreshPage();
    }
}
