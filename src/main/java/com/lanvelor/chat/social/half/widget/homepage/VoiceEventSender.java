package com.lanvelor.chat.social.half.widget.homepage;

import com.lanvelor.chat.social.half.FNChatSocial;
import com.lanvelor.chat.social.half.SocialAction;
import com.lanvelor.chat.social.half.widget.homepage.info.HomePageInfoCallback;

/**
 * Tells the host when the 首页 tab starts and stops playing a voice signature, with the page's uid.
 */
class VoiceEventSender implements HomePageInfoCallback {
	final HomePageModuleView view;

	VoiceEventSender(HomePageModuleView view) {
		this.view = view;
	}

	@Override
	public void onStartVoice() {
		sendEvent(SocialAction.social_play_voice_start);
	}

	@Override
	public void onStopVoice() {
		sendEvent(SocialAction.social_play_voice_end);
	}

	@Override
	public void onLoadStart() {
	}

	@Override
	public void onLoadFinish() {
	}

	private void sendEvent(String event) {
		if (FNChatSocial.getInstance().getUIListener() != null) {
			FNChatSocial.getInstance().getUIListener().onEvent(event, view.getUid());
		}
	}
}
