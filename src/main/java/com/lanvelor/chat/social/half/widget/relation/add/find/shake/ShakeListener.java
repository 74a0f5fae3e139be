package com.lanvelor.chat.social.half.widget.relation.add.find.shake;

/**
 * Called by ShakeDetector for each sensor sample at or above its rate threshold.
 */
public interface ShakeListener {

    /**
     * Interface for when a shake is detected.
     */
    public void onShake();

}
