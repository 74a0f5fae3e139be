/*
 * Callback for the share button on QRcodeShowBar.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find.bar;

public interface QRcodeShowListener {
	void onShareClick();
}
