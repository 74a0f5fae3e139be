/*
 * Click handler that asks the enemy view's presenter to refresh each time the view it is attached
 * to is tapped.
 */
package com.lanvelor.chat.social.half.widget.relation.enemy;

import android.view.View;

class EnemyViewClickListener implements View.OnClickListener {
    final EnemyView enemyView;

    EnemyViewClickListener(EnemyView enemyView) {
        this.enemyView = enemyView;
    }

    public void onClick(View v) {
        this.enemyView.presenter.refresh();
    }
}
