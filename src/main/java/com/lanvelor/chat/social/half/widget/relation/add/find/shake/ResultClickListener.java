/*
 * One instance serves both the avatar and the play-together button of ShakeResultView. It tells
 * them apart by view identity and passes the shown user to the result listener.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find.shake;

import android.view.View;

class ResultClickListener implements View.OnClickListener {
    final ShakeResultView resultView;

    ResultClickListener(ShakeResultView resultView) {
        this.resultView = resultView;
    }

    @Override
    public void onClick(View view) {
        // Clicks are ignored until setViewListener and a non-null setUserData have both run.
        if (resultView.listener != null && resultView.user != null) {
            if (view == resultView.avatarView) {  // 点击头像监听
                resultView.listener.onAvatarClick(resultView.user);
            } else if (view == resultView.playTogetherView) { // 一起玩监听
                resultView.listener.onPlayTogetherClick(resultView.user);
            }
        }
    }
}
