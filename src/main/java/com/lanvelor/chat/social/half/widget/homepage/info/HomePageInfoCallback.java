/*
 * Callbacks from the info view: onStartVoice runs after playVoice starts audio, and onStopVoice
 * runs from the view's stopVoiceListen.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

public interface HomePageInfoCallback {
	public void onStartVoice();

	public void onStopVoice();

	public void onLoadStart();

	public void onLoadFinish();

}
