package com.lanvelor.chat.social.half.common.event;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide bus: post() hands a message, on the calling thread, to each registered observer.
 */
public class EventBus {
	private static final EventBus instance = new EventBus();

	private final List<EventObserver> observers = new ArrayList<EventObserver>();

	public static EventBus getInstance() {
		return instance;
	}

	public synchronized void register(EventObserver observer) {
		if (!observers.contains(observer)) {
			observers.add(observer);
		}
	}

	public synchronized void unregister(EventObserver observer) {
		observers.remove(observer);
	}

	public void post(EventMessage message) {
		// A copy, so an observer may unregister while the message is delivered.
		List<EventObserver> targets;
		synchronized (this) {
			targets = new ArrayList<EventObserver>(observers);
		}
		for (EventObserver observer : targets) {
			observer.onEventReceived(message);
		}
	}
}
