/*
 * Posted to the main looper by RadarRefreshTask, so the radar controller reloads users on that
 * thread.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find.radar;

class RadarRefreshPoster implements Runnable {
    final RadarRefreshTask refreshTask;

    RadarRefreshPoster(RadarRefreshTask refreshTask) {
        this.refreshTask = refreshTask;
    }

    @Override
    public void run() {
        refreshTask.radarView.controller.loadUsers();
    }
}
