package com.lanvelor.chat.social.half.common.event;

/**
 * Receives every message posted on the EventBus while registered; it picks the types it handles.
 */
public interface EventObserver {
	void onEventReceived(EventMessage event);
}
