/*
 * Receives UI events by name, each with an event-specific data object; FNChatSocial holds one
 * listener.
 */
package com.lanvelor.chat.social.half;

/**
 * 对外提供的界面事件回调
 */
public interface SocialUIListener {

    void onEvent(String eventName, Object data);
}
