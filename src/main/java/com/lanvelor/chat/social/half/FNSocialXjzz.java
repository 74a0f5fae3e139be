/*
 * Empty public class that declares no fields or methods.
 */
package com.lanvelor.chat.social.half;

public class FNSocialXjzz 
{
}
