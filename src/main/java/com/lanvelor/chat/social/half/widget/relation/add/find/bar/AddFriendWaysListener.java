/*
 * Callbacks for the three tile taps on AddFriendWaysBar.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find.bar;

public interface AddFriendWaysListener {
	void onScanClick();
	void onRadarClick();
	void onShakeClick();
}
