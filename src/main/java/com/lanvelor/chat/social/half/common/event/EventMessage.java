package com.lanvelor.chat.social.half.common.event;

/**
 * A message on the EventBus: the source that sent it, its type (2 follow changed, 3 blacklist
 * changed, 257 address changed, 258/259 user to refresh) and its data.
 */
public class EventMessage {
	public final String source;
	public final int type;
	public final Object[] params;

	public EventMessage(String source, int type, Object... params) {
		this.source = source;
		this.type = type;
		this.params = params;
	}
}
