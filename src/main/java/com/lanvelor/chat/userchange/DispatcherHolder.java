/*
 * Holds the UserChangeDispatcher instance, built when this class first loads, which also registers
 * its login observer.
 */
package com.lanvelor.chat.userchange;

final class DispatcherHolder 
{
	public static volatile UserChangeDispatcher instance = new UserChangeDispatcher();
}
