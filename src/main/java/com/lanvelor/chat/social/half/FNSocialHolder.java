/*
 * Keeps one shared FNSocialUI, built the first time instance is read.
 */
package com.lanvelor.chat.social.half;

class FNSocialHolder {
	/**
	 * The JVM initializes this class once, on first access, so construction needs no locking.
	 */
	final static FNSocialUI instance = new FNSocialUI();
}
