package com.lanvelor.chat.social.half.widget.relation.add.find.shake;

class SearchTimeoutTask implements Runnable {
    final ShakeDetectedHandler handler;

    SearchTimeoutTask(ShakeDetectedHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        // Reads the listener when the task runs, so a listener set or cleared during the delay is
        // respected. A shake view no longer in a window (its page closed) reports nothing.
        if (handler.shakeView.listener != null && handler.shakeView.getWindowToken() != null) {
            handler.shakeView.listener.onSearchTimeout();
        }
    }
}
