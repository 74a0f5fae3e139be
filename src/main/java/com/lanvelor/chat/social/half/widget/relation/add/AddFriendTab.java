/*
 * Identifies which of AddFriendView's three sub-tabs is showing.
 */
package com.lanvelor.chat.social.half.widget.relation.add;

enum AddFriendTab {
	Find, Near, Interested,
}
